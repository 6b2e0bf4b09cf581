/** Stand-in for the host game client's GameMode. */
public enum GameMode {
  CREATIVE
}
