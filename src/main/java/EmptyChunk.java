/**
 * Placeholder chunk that keeps a reference to the cache that owns it; its isEmpty answers false.
 */
class EmptyChunk extends PlaceholderChunk
{
    final ChunkCache owner;

    EmptyChunk(ChunkCache chunkCache, World world, int x, int z)
    {
        super(world, x, z);
        owner = chunkCache;
    }

    public boolean isEmpty()
    {
        return false;
    }
}
