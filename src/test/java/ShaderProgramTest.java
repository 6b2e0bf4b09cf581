/*
 * Builds the schematic shader program in a hidden GL context opened once for the class. A program
 * id above zero is expected for the shipped vertex and fragment pair. Zero is expected for a
 * missing or broken fragment shader, or when shaders are marked unsupported.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShaderProgramTest {
  @BeforeClass
  public static void openContext() {
    HostClient.openContext();
  }

  private static int programId(String fragmentShader) {
    return new ShaderProgram(new ResourceLoader(), "schematic", "shaders/schematic.vert", fragmentShader)
        .getProgramId();
  }

  @Test
  public void shippedPairLinks() {
    assertTrue(programId("shaders/schematic.frag") > 0);
  }

  @Test
  public void missingBrokenOrUnsupportedGiveZero() {
    assertEquals(0, programId("shaders/missing.frag"));
    assertEquals(0, programId("shaders/broken.frag"));
    RenderCapabilities.shadersSupported = false;
    try {
      assertEquals(0, programId("shaders/schematic.frag"));
    } finally {
      // Restores the static flag so tests run later in the same JVM still see shaders as
      // supported.
      RenderCapabilities.shadersSupported = true;
    }
  }
}
