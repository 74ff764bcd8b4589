/*
 * Wraps a tile mode, color stops, and start and end values in a ShaderSpec, then places that fully
 * filled spec inside a new ShaderHolder.
 */
package app.messaging;

import android.graphics.Shader;

import redex.$StoreFenceHelper;

public abstract class TileShaderUtil {
    public static final ShaderHolder createShader(Shader.TileMode tileMode, ColorStops colorStops, long start, long end) {
        ShaderSpec spec = new ShaderSpec();
        spec.colorStops = colorStops;
        spec.start = start;
        spec.end = end;
        spec.tileMode = tileMode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ShaderHolder holder = new ShaderHolder();
        holder.spec = spec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
