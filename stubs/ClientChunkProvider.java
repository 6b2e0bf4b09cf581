/** Stand-in for the host game client's ClientChunkProvider. */
public class ClientChunkProvider {
  public ClientChunkProvider(ClientContext context, World world) {
  }
}
