/** Stand-in for the host game client's Chunk: one column, read in world coordinates. */
public class Chunk {
  public static final BlockState EMPTY_STATE = new StateImplementation(Material.AIR, false);

  public Chunk(World world, int x, int z) {
  }

  public BlockState getBlockState(int x, int y, int z) {
    return EMPTY_STATE;
  }

  public boolean isEmpty() {
    return false;
  }
}
