/*
 * Makes the vertical linear gradient of a shadow that GradientShadowHelper adds to a frame: the
 * stops run over the full shadow length, offsetPx of which is cut off at the shadow's light end.
 * Direction 0 is a top shadow (dark at the top); any other direction is a bottom shadow.
 */
package app.messaging;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final Integer direction;
    public final float[] positions;
    public final int[] colors;
    public final float offsetPx;

    public GradientShaderFactory(Integer direction, float[] positions, int[] colors, float offsetPx) {
        this.direction = direction;
        this.positions = positions;
        this.colors = colors;
        this.offsetPx = offsetPx;
    }

    @Override
    public Shader resize(int width, int height) {
        // The gradient spans height + offsetPx, so the part beyond the view is the cut-off end.
        if (direction.intValue() == 0) {
            return new LinearGradient(0.0f, 0.0f, 0.0f, height + offsetPx, colors, positions, Shader.TileMode.CLAMP);
        }
        return new LinearGradient(0.0f, height, 0.0f, -offsetPx, colors, positions, Shader.TileMode.CLAMP);
    }
}
