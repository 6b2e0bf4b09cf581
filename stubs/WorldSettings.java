/** Stand-in for the host game client's WorldSettings. */
public class WorldSettings {
  public WorldSettings(GameMode gameMode, boolean hardcore, WorldType type) {
  }
}
