/** Stand-in for the host game client's Biome. */
public class Biome {
}
