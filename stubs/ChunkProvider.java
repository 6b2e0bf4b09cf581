/** Stand-in for the host game client's ChunkProvider. */
public interface ChunkProvider {
  Chunk provideChunk(int x, int z);

  String describe();
}
