/*
 * Checks SchematicWorld over an ArraySchematic of 4 by 3 by 5. Block reads and writes pass through
 * to the schematic, and bounds run from zero to one less than the size on each axis. Block
 * entities already in the schematic are attached to the world when it is built, even when one
 * validate call throws. The chunk provider caches the column holding the box and shares one empty
 * column for the rest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class SchematicWorldTest {
  /**
   * JUnit 4 builds a new test instance per test method, so each test starts with its own all-air
   * schematic.
   */
  private final BlockState stone = new StateImplementation(new Material(), true);
  private final ArraySchematic schematic = new ArraySchematic(4, 3, 5);

  @Test
  public void blocksAreReadAndWrittenThroughTheSchematic() {
    SchematicWorld world = new SchematicWorld(new ClientContext(), this.schematic);
    assertTrue(world.setBlock(1, 2, 3, this.stone, 0));
    assertSame(this.stone, world.getBlockState(1, 2, 3));
    assertFalse(world.isAirBlock(1, 2, 3));
    assertTrue(world.isNormalCube2(1, 2, 3, false));
    assertTrue(world.isAirBlock(0, 0, 0));
    // x = 4 equals the width, the first column past the box, so the write is refused.
    assertFalse(world.setBlock(4, 0, 0, this.stone, 0));

    assertTrue(world.isInBounds(new BlockPos(0, 0, 0)));
    // The far corner, each coordinate one less than 4, 3 and 5.
    assertTrue(world.isInBounds(new BlockPos(3, 2, 4)));
    for (int[] p : new int[][] {{-1, 0, 0}, {0, -1, 0}, {0, 0, -1}, {4, 0, 0}, {0, 3, 0}, {0, 0, 5}}) {
      assertFalse(world.isInBounds(new BlockPos(p[0], p[1], p[2])));
    }
  }

  @Test
  public void blockEntitiesAreAttachedEvenAfterOneThrows() {
    // Its validate throws, yet the world must still finish construction and attach the second
    // entity.
    BlockEntity failing = new BlockEntity() {
      @Override
      public void validate() {
        throw new IllegalStateException("broken entity");
      }
    };
    BlockEntity second = new BlockEntity();
    this.schematic.setBlockEntity(0, 0, 0, failing);
    this.schematic.setBlockEntity(1, 0, 0, second);
    SchematicWorld world = new SchematicWorld(new ClientContext(), this.schematic);
    assertSame(world, failing.world);
    assertSame(world, second.world);
    assertFalse(second.invalid);

    BlockEntity added = new BlockEntity();
    world.setChunk(2, 1, 0, added);
    assertSame(world, added.world);
    assertSame(added, world.getChunk(2, 1, 0));
    // Expected order follows insertion into the schematic's map: (0,0,0), then (1,0,0), then
    // (2,1,0).
    assertEquals(List.of(failing, second, added), world.getChunks());
    world.markDirty(2, 1, 0);
    assertTrue(this.schematic.dirty);

    ArraySchematic other = new ArraySchematic(4, 3, 5);
    other.setBlockState(0, 0, 0, this.stone);
    // After the swap, reads must come from the new schematic, not the one given at construction.
    world.setDelegate(other);
    assertSame(this.stone, world.getBlockState(0, 0, 0));
  }

  @Test
  public void chunkCacheHandsOutCachedAndSharedChunks() {
    SchematicWorld world = new SchematicWorld(new ClientContext(), this.schematic);
    world.setBlock(1, 2, 3, this.stone, 0);
    Chunk chunk = world.chunkProvider.provideChunk(0, 0);
    assertTrue(chunk instanceof SchematicChunk);
    assertSame(chunk, world.chunkProvider.provideChunk(0, 0));
    assertSame(this.stone, chunk.getBlockState(1, 2, 3));
    Chunk empty = world.chunkProvider.provideChunk(-1, 0);
    assertTrue(empty instanceof EmptyChunk);
    // A different empty column gives the same instance, so empty columns share one object.
    assertSame(empty, world.chunkProvider.provideChunk(0, 5));
  }
}
