/** Stand-in for the host game client's IntVector. */
public class IntVector {
  public final int x;
  public final int y;
  public final int z;

  public IntVector(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
