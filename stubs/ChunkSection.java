/** Stand-in for the host game client's ChunkSection. */
public class ChunkSection {
}
