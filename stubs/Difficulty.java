/** Stand-in for the host game client's Difficulty. */
public enum Difficulty {
  PEACEFUL
}
