/**
 * Which layers of a SchematicWorld are shown. ALL shows every layer.
 */
public enum UpdateMode {
  ALL;

  public boolean allows(SchematicWorld world, int y) {
    return true;
  }
}
