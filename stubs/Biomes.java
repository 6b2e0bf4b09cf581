/** Stand-in for the host game client's Biomes. */
public final class Biomes {
  public static final Biome DEFAULT = new Biome();
}
