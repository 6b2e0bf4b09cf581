/** Stand-in for the host game client's BlockPos. */
public class BlockPos extends IntVector {
  public BlockPos(int x, int y, int z) {
    super(x, y, z);
  }
}
