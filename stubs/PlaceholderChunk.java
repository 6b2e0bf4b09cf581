/** Stand-in for the host game client's PlaceholderChunk. */
public class PlaceholderChunk extends Chunk {
  public PlaceholderChunk(World world, int x, int z) {
    super(world, x, z);
  }

  public boolean isEmpty() {
    return true;
  }
}
