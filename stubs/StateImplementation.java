/** Stand-in for the host game client's StateImplementation. */
public class StateImplementation implements BlockState {
  private final Material material;
  private final boolean normalCube;

  public StateImplementation(Material material, boolean normalCube) {
    this.material = material;
    this.normalCube = normalCube;
  }

  public Material getMaterial() {
    return this.material;
  }

  public boolean isNormalCube() {
    return this.normalCube;
  }
}
