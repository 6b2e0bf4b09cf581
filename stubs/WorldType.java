/** Stand-in for the host game client's WorldType. */
public enum WorldType {
  DEFAULT
}
