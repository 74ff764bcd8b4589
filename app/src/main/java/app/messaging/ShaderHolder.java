/*
 * Holds a bounds rectangle, a shader and an int count.
 */
package app.messaging;

import android.graphics.RectF;
import android.graphics.Shader;

public final class ShaderHolder {
    public RectF bounds;
    public Shader shader;
    public int count;
}
