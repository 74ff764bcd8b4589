/*
 * Adds a full-width black gradient view to a FrameLayout, placed at the top when direction is 0
 * and at the bottom otherwise. Stop positions are normalized over 118. Each stop's opacity is
 * scaled by 0.35 and reshaped by a power curve before it becomes an alpha value.
 * GradientShaderFactory receives the direction, positions, colors and pixel offset and builds the
 * shader.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.widget.FrameLayout;

public abstract class GradientShadowHelper {
    public static final float[] SHADOW_STOPS = { 0.0f, 18.0f, 29.8f, 39.4f, 47.1f, 53.3f, 58.4f, 62.6f, 66.2f, 69.8f, 73.4f, 77.6f, 82.7f, 88.9f, 96.6f, 106.2f, 118.0f };
    public static final float[] SHADOW_OPACITIES = { 1.0f, 1.0f, 0.926f, 0.846f, 0.762f, 0.674f, 0.585f, 0.497f, 0.411f, 0.328f, 0.251f, 0.181f, 0.121f, 0.07f, 0.032f, 0.008f, 0.0f };

    public static final void addShadow(FrameLayout frameLayout, Integer direction) {
        float density = ProviderFactory.getDensity(frameLayout.getContext());
        boolean top = direction.intValue() == 0;
        // Non-top shadows are 34 units shorter, so their height is (118 - 34) = 84 units times
        // density, and the same 34 units, in pixels, become the shader offset.
        float sizeOffset = top ? 0.0f : 34.0f;
        int shadowHeight = LayoutHelpers.roundedProduct(118.0f - sizeOffset, density);
        Context context = frameLayout.getContext();
        View view = new View(context);
        float offsetPx = sizeOffset * density;
        float totalHeight = 118.0f;
        float[] normalizedPositions = new float[SHADOW_STOPS.length];
        for (int i = 0; i < normalizedPositions.length; i++) {
            // Dividing by 118, the last stop, maps every position onto 0..1; 118.0 becomes 1.0 and
            // 59 would become 0.5.
            normalizedPositions[i] = SHADOW_STOPS[i] / totalHeight;
        }
        int[] shadowColors = new int[SHADOW_OPACITIES.length];
        for (int i = 0; i < shadowColors.length; i++) {
            float intensity = top ? 4.0f : 5.0f;
            // For the first stop on top (power 4), 1 - 0.65^4 ≈ 0.82 gives an alpha of about 209.
            // The bottom uses power 5, giving ≈ 0.884 and an alpha of about 225. The last stop has
            // opacity 0, so its alpha is 0.
            float opacity = 1.0f - (float) Math.pow(1.0f - (SHADOW_OPACITIES[i] * 0.35f), intensity);
            int alpha = LayoutHelpers.roundedProduct(opacity, 255.0f);
            shadowColors[i] = Color.argb(alpha, 0, 0, 0);
        }
        RectShape rectShape = new RectShape();
        ShapeDrawable drawable = new ShapeDrawable(rectShape);
        drawable.setShaderFactory(new GradientShaderFactory(direction, normalizedPositions, shadowColors, offsetPx));
        view.setBackground(drawable);
        int gravity = top ? 48 : 80;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, shadowHeight, gravity);
        frameLayout.addView(view, params);
    }
}
