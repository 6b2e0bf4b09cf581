/** Stand-in for the host game client's ClientWorld. */
public abstract class ClientWorld extends World {
  protected final ClientContext context;

  public ClientWorld(ClientContext context, Object connection, WorldSettings settings, int dimension,
      Difficulty difficulty) {
    this.context = context;
    this.chunkProvider = this.createChunkCache();
  }
}
