/** Stand-in for the host game client's Entity. */
public class Entity {
}
