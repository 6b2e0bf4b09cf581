/** Stand-in for the host game client's BlockState. */
public interface BlockState {
}
