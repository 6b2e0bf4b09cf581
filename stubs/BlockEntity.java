/** Stand-in for the host game client's BlockEntity. */
public class BlockEntity {
  protected World world;
  protected boolean invalid;

  public void setWorld(World world) {
    this.world = world;
  }

  public void invalidate() {
    this.invalid = true;
  }

  public void validate() {
    this.invalid = false;
  }

  public void updateBlockInfo() {
  }
}
