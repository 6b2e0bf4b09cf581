import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/**
 * Plays the host game client: builds a schematic, opens a world over it, asks its chunk provider
 * for columns as the renderer would, and loads the shader program in a real GL context.
 */
public final class HostClient {
  public static void main(String[] args) {
    ArraySchematic schematic = new ArraySchematic(20, 4, 20);
    BlockState stone = new StateImplementation(new Material(), true);
    for (int x = 0; x < schematic.getWidth(); x++) {
      for (int z = 0; z < schematic.getDepth(); z++) {
        schematic.setBlockState(x, 0, z, stone);
      }
    }
    schematic.setBlockEntity(2, 1, 2, new BlockEntity());
    SchematicWorld world = new SchematicWorld(new ClientContext(), schematic);

    for (int cx = -1; cx <= 2; cx++) {
      for (int cz = -1; cz <= 2; cz++) {
        Chunk chunk = world.chunkProvider.provideChunk(cx, cz);
        int solid = 0;
        for (int x = cx * 16; x < cx * 16 + 16; x++) {
          for (int y = 0; y < world.getHeight(); y++) {
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
              StateImplementation state = (StateImplementation) chunk.getBlockState(x, y, z);
              solid += state.getMaterial() == Material.AIR ? 0 : 1;
            }
          }
        }
        System.out.println("column " + cx + "," + cz + ": " + chunk.getClass().getSimpleName() + ", "
            + solid + " solid");
      }
    }
    System.out.println("isAirBlock(1, 0, 1): " + world.isAirBlock(1, 0, 1) + ", isInBounds: "
        + world.isInBounds(new BlockPos(1, 0, 1)));
    System.out.println("isAirBlock(30, 0, 1): " + world.isAirBlock(30, 0, 1) + ", isInBounds: "
        + world.isInBounds(new BlockPos(30, 0, 1)));

    openContext();
    ShaderProgram program = new ShaderProgram(new ResourceLoader(), "schematic", "shaders/schematic.vert",
        "shaders/schematic.frag");
    System.out.println("shader program id: " + program.getProgramId());
  }

  /**
   * Opens a hidden window, makes its GL context current and tells whether shaders are supported.
   */
  static void openContext() {
    if (!GLFW.glfwInit()) {
      throw new IllegalStateException("GLFW could not start");
    }
    GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
    long window = GLFW.glfwCreateWindow(64, 64, "schematic", 0, 0);
    if (window == 0) {
      throw new IllegalStateException("no GL window");
    }
    GLFW.glfwMakeContextCurrent(window);
    RenderCapabilities.shadersSupported = GL.createCapabilities().OpenGL20;
  }
}
