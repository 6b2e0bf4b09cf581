import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** Stand-in for the host game client's ResourceLoader: reads domain/path from the classpath. */
public class ResourceLoader {
  public URLConnection getResource(ShaderSourceLocation location) throws IOException {
    String name = location.domain + "/" + location.path;
    URL url = ResourceLoader.class.getClassLoader().getResource(name);
    if (url == null) {
      throw new FileNotFoundException(name);
    }
    return url.openConnection();
  }
}
