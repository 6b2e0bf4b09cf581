/*
 * Hands out chunks for a SchematicWorld. Each column inside the world's width and depth gets a
 * SchematicChunk, created the first time it is asked for and then kept in a map under the key from
 * ChunkCoords.toKey. Every column outside those bounds gets one shared EmptyChunk. Cached chunks
 * are never removed, because unloadChunk does nothing.
 */
import com.google.common.base.MoreObjects;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChunkCache extends ClientChunkProvider implements ChunkProvider {
  private final SchematicWorld world;
  private final Chunk emptyChunk;
  private final Map<Long, SchematicChunk> chunkMap = new ConcurrentHashMap<>();

  public ChunkCache(ClientContext creator, SchematicWorld world) {
    super(creator, world);
    this.world = world;
    this.emptyChunk = new EmptyChunk(this, world, 0, 0);
  }

  private boolean isInBounds2D(int x, int z) {
    return x >= 0 && z >= 0 && x < this.world.getWidth() && z < this.world.getDepth();
  }

  public Chunk getChunkAt(int x, int z) {
    // Negative coordinates, and coordinates at or past the width or depth, get the shared empty
    // chunk. For example, x = -1 and x = getWidth() both do.
    if (!this.isInBounds2D(x, z)) {
      return this.emptyChunk;
    }
    long id = ChunkCoords.toKey(x, z);
    SchematicChunk chunk = this.chunkMap.get(id);
    if (chunk == null) {
      chunk = new SchematicChunk(this.world, x, z);
      this.chunkMap.put(id, chunk);
    }

    return chunk;
  }

  public Chunk provideChunk(int x, int z) {
    return this.getChunkAt(x, z);
  }

  public String describe() {
    return "SchematicChunkCache";
  }

  public Chunk getChunkOrEmpty(int x, int z) {
    return MoreObjects.firstNonNull(this.getChunkAt(x, z), this.emptyChunk);
  }

  public void unloadChunk(int x, int z) {
  }
}
