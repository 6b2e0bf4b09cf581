/** Stand-in for the host game client's ChunkCoords. */
public final class ChunkCoords {
  public static long toKey(int x, int z) {
    return (long) x << 32 | z & 0xFFFFFFFFL;
  }
}
