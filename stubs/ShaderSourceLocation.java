/** Stand-in for the host game client's ShaderSourceLocation. */
public class ShaderSourceLocation {
  final String domain;
  final String path;

  public ShaderSourceLocation(String domain, String path) {
    this.domain = domain;
    this.path = path;
  }
}
