// Stand-in: Compose UI's ShaderBrush over an android Shader (gradients).
package unnamed;

import android.graphics.Shader;

public final class ShaderFill extends PaintSource {
    public final Shader shader;

    public ShaderFill(Shader shader) {
        this.shader = shader;
    }
}
