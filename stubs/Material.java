/** Stand-in for the host game client's Material. */
public class Material {
  public static final Material AIR = new Material();
}
