import java.util.List;

/**
 * A box of block states and block entities, read and written by a SchematicWorld.
 */
public interface Schematic {
  BlockState getBlockState(int x, int y, int z);

  boolean setBlockState(int x, int y, int z, BlockState state);

  BlockEntity getBlockEntity(int x, int y, int z);

  void setBlockEntity(int x, int y, int z, BlockEntity blockEntity);

  List<BlockEntity> getBlockEntities();

  void markDirty(int x, int y, int z);

  int getWidth();

  int getHeight();

  int getDepth();
}
