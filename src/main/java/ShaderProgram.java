/*
 * Builds an OpenGL program from a vertex shader and a fragment shader whose sources are loaded
 * through a ResourceLoader, then sets the sampler uniform named texture to unit 0. The constructor
 * runs link, which compiles each stage through compileShader and loadShaderSource, attaches the
 * stages, links and validates. Any failure leaves programId at 0, and getProgramId lets callers
 * detect that.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.lwjgl.opengl.GL20;

public class ShaderProgram {

  private final ResourceLoader resources;
  /**
   * The GL program handle, or 0 when shaders are unsupported or any step has failed.
   */
  private int programId;

  public ShaderProgram(ResourceLoader resources, String domain, String vertexShader, String fragmentShader) {
    this.resources = resources;
    try {
      this.link(domain, vertexShader, fragmentShader);
      // The uniform is set only on a real program, and program 0 is bound again afterwards.
      if (this.programId > 0) {
        GL20.glUseProgram(this.programId);
        GL20.glUniform1i(GL20.glGetUniformLocation(this.programId, "texture"), 0);
        GL20.glUseProgram(0);
      }
    } catch (Exception e) {
      // Any exception thrown during linking or setup is printed, and programId is then set to 0.
      e.printStackTrace();
      this.programId = 0;
    }
  }

  private void link(String domain, String vertexShader, String fragmentShader) {
    // Without shader support, no GL objects are created.
    if (!RenderCapabilities.shadersSupported) {
      this.programId = 0;
      return;
    }
    this.programId = GL20.glCreateProgram();
    int vertexId = compileShader(domain, vertexShader, GL20.GL_VERTEX_SHADER);
    int fragmentId = compileShader(domain, fragmentShader, GL20.GL_FRAGMENT_SHADER);
    // A named shader that failed leaves no program. A null name attaches nothing and the link
    // status then decides the outcome.
    if (vertexId == 0 && vertexShader != null || fragmentId == 0 && fragmentShader != null) {
      GL20.glDeleteProgram(this.programId);
      this.programId = 0;
      return;
    }
    // A zero id here means that stage was given a null name, so nothing is attached for it.
    if (vertexId != 0) {
      GL20.glAttachShader(this.programId, vertexId);
    }
    if (fragmentId != 0) {
      GL20.glAttachShader(this.programId, fragmentId);
    }
    GL20.glLinkProgram(this.programId);
    // A link or validation failure deletes the program and resets the handle to 0.
    if (GL20.glGetProgrami(this.programId, GL20.GL_LINK_STATUS) == 0) {
      GL20.glDeleteProgram(this.programId);
      this.programId = 0;
    } else {
      GL20.glValidateProgram(this.programId);
      if (GL20.glGetProgrami(this.programId, GL20.GL_VALIDATE_STATUS) == 0) {
        GL20.glDeleteProgram(this.programId);
        this.programId = 0;
      }
    }
  }

  private int compileShader(String domain, String shader, int shaderType) {
    // A null name returns 0 without any GL call, and link treats that as an absent stage rather
    // than a failure.
    if (shader == null) {
      return 0;
    }
    int shaderId = GL20.glCreateShader(shaderType);
    if (shaderId == 0) {
      return 0;
    }
    String code = loadShaderSource(new ShaderSourceLocation(domain, shader));
    // Null means the source could not be read; the shader just created is deleted before 0 is
    // returned.
    if (code == null) {
      GL20.glDeleteShader(shaderId);
      return 0;
    }
    GL20.glShaderSource(shaderId, code);
    GL20.glCompileShader(shaderId);
    // On a compile error only the shader's name is printed, not the GL info log.
    if (GL20.glGetShaderi(shaderId, GL20.GL_COMPILE_STATUS) == 0) {
      System.out.println("Couldn't compile shader " + shader);
      GL20.glDeleteShader(shaderId);
      return 0;
    }
    return shaderId;
  }

  private String loadShaderSource(ShaderSourceLocation location) {
    try {
      StringBuilder builder = new StringBuilder();
      InputStream inputStream = this.resources.getResource(location).getInputStream();
      BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        // readLine strips line endings, so each line gets a newline back; without it, a GLSL line
        // comment would swallow the code that follows.
        builder.append(line).append('\n');
      }
      bufferedReader.close();
      return builder.toString();
    } catch (Exception e) {
      // A read failure returns null, which compileShader treats as a failed stage.
      e.printStackTrace();
      return null;
    }
  }

  public int getProgramId() {
    return this.programId;
  }
}
