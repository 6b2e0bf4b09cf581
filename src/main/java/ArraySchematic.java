/*
 * Stores a box of block states in one flat array and its block entities in an insertion-ordered
 * map keyed by position. Reads outside the box give Chunk.EMPTY_STATE, and writes outside it are
 * refused with false. Block entities are not bounds-checked. markDirty ignores its position and
 * only raises the public dirty flag.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Schematic held in memory: one block state per position of the box, air outside it, and block
 * entities by position.
 */
public class ArraySchematic implements Schematic {
  private final int width;
  private final int height;
  private final int depth;
  private final BlockState[] states;
  private final Map<List<Integer>, BlockEntity> blockEntities = new LinkedHashMap<>();

  public boolean dirty = false;

  public ArraySchematic(int width, int height, int depth) {
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.states = new BlockState[width * height * depth];
    // Every cell starts as air, so a fresh schematic reads as empty both inside and outside the
    // box.
    Arrays.fill(this.states, Chunk.EMPTY_STATE);
  }

  private boolean contains(int x, int y, int z) {
    return x >= 0 && y >= 0 && z >= 0 && x < this.width && y < this.height && z < this.depth;
  }

  private int index(int x, int y, int z) {
    // x varies fastest, then z, then y; for width 4 and depth 5, position (1, 2, 3) maps to
    // (2*5+3)*4+1 = 53 of 60 cells.
    return (y * this.depth + z) * this.width + x;
  }

  public BlockState getBlockState(int x, int y, int z) {
    return this.contains(x, y, z) ? this.states[this.index(x, y, z)] : Chunk.EMPTY_STATE;
  }

  public boolean setBlockState(int x, int y, int z, BlockState state) {
    if (!this.contains(x, y, z)) {
      return false;
    }
    this.states[this.index(x, y, z)] = state;
    return true;
  }

  public BlockEntity getBlockEntity(int x, int y, int z) {
    // List.of gives value equality, so a fresh key list finds the entry stored under the same
    // three coordinates.
    return this.blockEntities.get(List.of(x, y, z));
  }

  public void setBlockEntity(int x, int y, int z, BlockEntity blockEntity) {
    // Putting at a position already used replaces the entity but keeps its original place in
    // iteration order.
    this.blockEntities.put(List.of(x, y, z), blockEntity);
  }

  public List<BlockEntity> getBlockEntities() {
    // Returns a new list in insertion order, so changing it leaves the map as it is.
    return new ArrayList<>(this.blockEntities.values());
  }

  public void markDirty(int x, int y, int z) {
    this.dirty = true;
  }

  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }

  public int getDepth() {
    return this.depth;
  }
}
