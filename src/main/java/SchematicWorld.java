/*
 * Presents a Schematic as a client world. Block, block entity and size queries pass through to the
 * delegate, while light, brightness and biome are fixed values. The update mode filters reads by
 * layer, so a hidden layer returns the empty state and no block entity. Block entities are bound
 * to this world at construction and each time one is set.
 */
import java.util.List;

public final class SchematicWorld extends ClientWorld {
  private static final WorldSettings DEFAULT_CONFIG = new WorldSettings(GameMode.CREATIVE, false, WorldType.DEFAULT);

  private Schematic delegate;
  public final TickQueue tickQueue = new TickQueue();

  public boolean paused = false;
  /**
   * Checked on every getBlockState and getChunk call; it decides from this world and the y layer
   * whether that layer is visible.
   */
  public UpdateMode updateMode = UpdateMode.ALL;

  public int tickCounter = 0;

  public SchematicWorld(ClientContext creator, Schematic delegate) {
    super(creator, null, DEFAULT_CONFIG, 0, Difficulty.PEACEFUL);
    this.delegate = delegate;

    // Each block entity already in the schematic is bound to this world during construction.
    List<BlockEntity> blockEntities = delegate.getBlockEntities();
    for (int i = 0; i < blockEntities.size(); ++i) {
      this.initChunk(blockEntities.get(i));
    }
  }

  /**
   * The flags are ignored, and the result is whatever the delegate reports for the write.
   */
  public boolean setBlock(int x, int y, int z, BlockState state, int flags) {
    return this.delegate.setBlockState(x, y, z, state);
  }

  @Override
  public BlockEntity getChunk(int x, int y, int z) {
    // When the update mode hides layer y, null is returned even if the delegate holds a block
    // entity there.
    if (!this.updateMode.allows(this, y)) {
      return null;
    }
    return this.delegate.getBlockEntity(x, y, z);
  }

  public void setChunk(int x, int y, int z, BlockEntity blockEntity) {
    this.delegate.setBlockEntity(x, y, z, blockEntity);
    // The entity is stored in the delegate first and then bound and refreshed through initChunk.
    this.initChunk(blockEntity);
  }

  public void markDirty(int x, int y, int z) {
    this.delegate.markDirty(x, y, z);
  }

  public int getLightValue(LightType lightType, int x, int y, int z) {
    // Every position reports the same light value of 15, whichever light type is asked for.
    return 15;
  }

  public float getLightBrightness(int x, int y, int z) {
    return 1.0f;
  }

  public float getBrightness(BlockPos pos) {
    return 1.0f;
  }

  public boolean isNormalCube2(int x, int y, int z, boolean isExcluded) {
    // The isExcluded flag is ignored, and the lookup goes through the filtered getBlockState.
    return ((StateImplementation) this.getBlockState(x, y, z)).isNormalCube();
  }

  public boolean isNormalCubeAt(BlockPos pos, boolean isExcluded) {
    return ((StateImplementation) this.getBlockState(pos)).isNormalCube();
  }

  public void initWorld() {
  }

  protected void resetWorld() {
  }

  @Override
  public BlockState getBlockState(int x, int y, int z) {
    // Layers hidden by the update mode read as empty
    if (!this.updateMode.allows(this, y)) {
      return Chunk.EMPTY_STATE;
    }
    return this.delegate.getBlockState(x, y, z);
  }

  @Override
  public boolean isAirBlock(int x, int y, int z) {
    // Uses the filtered getBlockState, so for a hidden layer the answer comes from
    // Chunk.EMPTY_STATE.
    return ((StateImplementation) this.getBlockState(x, y, z)).getMaterial() == Material.AIR;
  }

  public Biome getBiome(int x, int z, int y) {
    return Biomes.DEFAULT;
  }

  public Biome getBiomeAt(BlockPos pos) {
    return Biomes.DEFAULT;
  }

  public int getWidth() {
    return this.delegate.getWidth();
  }

  public int getDepth() {
    return this.delegate.getDepth();
  }

  public int getHeight() {
    return this.delegate.getHeight();
  }

  protected ChunkProvider createChunkCache() {
    // The cache is also stored as this world's chunkProvider, so both references point to the same
    // instance.
    ChunkCache chunkCache = new ChunkCache(this.context, this);
    this.chunkProvider = chunkCache;
    return chunkCache;
  }

  public Entity getTileEntity(int index) {
    return null;
  }

  /**
   * Only swaps the reference; the new schematic's block entities are bound only by later initChunk
   * calls.
   */
  public void setDelegate(Schematic delegate) {
    this.delegate = delegate;
  }

  public Schematic getDelegate() {
    return this.delegate;
  }

  /**
   * Sets the world and refreshes block info, then invalidates and revalidates the entity. An
   * exception from that pair is printed and swallowed, so one failing entity does not stop the
   * constructor loop or setChunk.
   */
  public void initChunk(BlockEntity blockEntity) {
    blockEntity.setWorld(this);
    blockEntity.updateBlockInfo();
    try {
      blockEntity.invalidate();
      blockEntity.validate();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public List<BlockEntity> getChunks() {
    return this.delegate.getBlockEntities();
  }

  public boolean isInBounds(BlockPos pos) {
    // Half-open bounds on all three axes: with a width of 16, x values 0 to 15 pass and 16 fails.
    return pos.x >= 0 && pos.y >= 0 && pos.z >= 0 && pos.x < this.getWidth() && pos.y < this.getHeight()
        && pos.z < this.getDepth();
  }
}
