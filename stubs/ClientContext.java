/** Stand-in for the host game client's ClientContext. */
public class ClientContext {
}
