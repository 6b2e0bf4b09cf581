/** Stand-in for the host game client's RenderCapabilities, set by the host once GL is up. */
public final class RenderCapabilities {
  public static boolean shadersSupported;
}
