/*
 * Creates linear gradient brushes and applies any brush to a paint. The factory methods pass color
 * lists, optional stop positions and packed start and end points to LinearGradientBrush.
 * applyToPaint handles a solid brush by baking alpha into the color and clearing any shader. For a
 * shader brush, it rebuilds the shader only when the draw size changes, resets the paint color to
 * black when needed, and swaps the shader in only when it differs.
 */
package app.messaging;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PaintBrush {
    // offsets pack the x bits in the high and the y bits in the low 32 bits
    public static final LinearGradientBrush linearGradientUnbounded(List list) {
        long zeroBits = GraphicsBits.floatBits(0.0F);
        long start = zeroBits << 32;
        long end = start | GraphicsBits.floatBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new LinearGradientBrush(list, null, 0, start | zeroBits & 0xffffffffL, end);
    }

    /**
     * Runs horizontally from (startX,0) to (endX,0).
     */
    public static final LinearGradientBrush linearGradient(List list, float startX, float endX) {
        long startXBits = GraphicsBits.floatBits(startX);
        long zeroY = GraphicsBits.floatBits(0.0F) & 0xffffffffL;
        long end = GraphicsBits.floatBits(endX) << 32 | zeroY;
        return new LinearGradientBrush(list, null, 0, startXBits << 32 | zeroY, end);
    }

    /**
     * Runs vertically from (0,start) to (0,end). Each stop's first value is its position and its
     * second is its color. The array is copied first, so writes to the caller's array during the
     * loops do not affect the result.
     */
    public static final LinearGradientBrush linearGradientStops(Pair2[] stops, float start, float end) {
        Pair2[] stopsCopy = Arrays.copyOf(stops, stops.length);
        long zeroBits = GraphicsBits.floatBits(0.0F);
        long startYBits = GraphicsBits.floatBits(start);
        long xBits = zeroBits << 32;
        long startOffset = xBits | startYBits & 0xffffffffL;
        long endOffset = xBits | GraphicsBits.floatBits(end) & 0xffffffffL;
        int length = stopsCopy.length;
        ArrayList colors = CollectionFactory.newArrayListWithCapacity(length);
        for (Pair2 stop : stopsCopy) {
            colors.add(GraphicsBits.boxColor(((ColorUtil) stop.second).value));
        }
        ArrayList positions = CollectionFactory.newArrayListWithCapacity(length);
        for (Pair2 stop : stopsCopy) {
            positions.add(CommonHelpers.toFloat(stop.first));
        }
        return new LinearGradientBrush(colors, positions, 0, startOffset, endOffset);
    }

    public void applyToPaint(ColorSource colorSource, float alpha, long size) {
        if (this instanceof SolidBrush) {
            SolidBrush solidBrush = (SolidBrush) this;
            // Paint alpha is pinned to 1 and the requested alpha is folded into the color instead,
            // e.g. alpha 0.5 yields the brush color at half alpha.
            colorSource.setAlpha(1.0F);
            colorSource.setColor(alpha == 1.0F ? solidBrush.color : ColorMath.copyWithAlpha(alpha, solidBrush.color));
            AndroidPaintImpl paintImpl = (AndroidPaintImpl) colorSource;
            if (paintImpl.currentShader != null) {
                paintImpl.currentShader = null;
                paintImpl.internalPaint.setShader(null);
            }
        } else {
            CachedShaderBrush shaderBrush = (CachedShaderBrush) this;
            ShaderHolder holder = shaderBrush.cachedShader;
            Shader shader = null;
            // The cached shader is reused only when a holder exists and the size equals the cached
            // size.
            if (holder == null || shaderBrush.cachedSize != size) {
                // An unspecified size drops the cached shader, so the paint ends up with no
                // shader.
                if (SizeUtil.isUnspecified(size)) {
                    shaderBrush.cachedShader = null;
                    // marker value for an unspecified size
                    shaderBrush.cachedSize = 9205357640488583168L;
                    holder = null;
                } else {
                    if (holder == null) {
                        // The holder is created once and then reused across sizes; only its shader
                        // is replaced.
                        holder = new ShaderHolder(0);
                        shaderBrush.cachedShader = holder;
                    }
                    holder.shader = shaderBrush.createShader(size);
                    shaderBrush.cachedShader = holder;
                    shaderBrush.cachedSize = size;
                }
            }
            AndroidPaintImpl paintImpl = (AndroidPaintImpl) colorSource;
            long currentColor = GraphicsBits.colorFromArgb(paintImpl.internalPaint.getColor());
            long black = ColorUtil.BLACK;
            // Only writes the color when it differs, avoiding a redundant setColor on every draw.
            if (currentColor != black) {
                colorSource.setColor(black);
            }
            // Compares shaders first, so setShader is called only on an actual change.
            if (!Preconditions2.areEqual(paintImpl.currentShader, holder != null ? holder.shader : null)) {
                if (holder != null) {
                    shader = holder.shader;
                }
                paintImpl.currentShader = shader;
                paintImpl.internalPaint.setShader(shader);
            }
            // Alpha is compared as getAlpha()/255. For example, 128 gives about 0.502, which does
            // not equal 0.5, so setAlpha runs again.
            if (paintImpl.internalPaint.getAlpha() / 255.0F != alpha) {
                colorSource.setAlpha(alpha);
                return;
            }
        }
    }
}
