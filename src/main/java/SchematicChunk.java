/**
 * Chunk that stores nothing itself: block states and block entities are read from its world at the
 * given coordinates, and its load and unload hooks do nothing.
 */
public final class SchematicChunk extends Chunk {
  private final World world;

  public SchematicChunk(World world, int x, int z) {
    super(world, x, z);
    this.world = world;
  }

  protected void onLoad() {
  }

  public void onUnload() {
  }

  public BlockState getBlockState(int x, int y, int z) {
    return this.world.getBlockState(x, y, z);
  }

  public boolean isEmptyAt(int x, int z) {
    return false;
  }

  protected BlockEntity createBlock(long pos, int x, int y, int z, ChunkSection section) {
    return this.world.getChunk(x, y, z);
  }
}
