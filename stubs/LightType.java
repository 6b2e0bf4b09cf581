/** Stand-in for the host game client's LightType. */
public enum LightType {
  SKY, BLOCK
}
