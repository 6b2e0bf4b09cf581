/** Stand-in for the host game client's World. */
public abstract class World {
  protected ChunkProvider chunkProvider;

  public abstract BlockEntity getChunk(int x, int y, int z);

  public abstract BlockState getBlockState(int x, int y, int z);

  public abstract boolean isAirBlock(int x, int y, int z);

  protected abstract ChunkProvider createChunkCache();

  public BlockState getBlockState(BlockPos pos) {
    return this.getBlockState(pos.x, pos.y, pos.z);
  }
}
