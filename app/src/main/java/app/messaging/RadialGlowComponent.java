/*
 * Builds a soft radial glow for the component's box. An oval, radial gradient drawable fades from
 * the given color to transparent and becomes the background. The box is sized from the radius,
 * given a clamped shader background whose two values scale with the radius, and then combined with
 * the caller's modifier.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

public final class RadialGlowComponent extends BaseComponent {
    public final int color;
    public final float radius;
    public final ComponentBox modifier;

    public RadialGlowComponent(ComponentBox modifier, float radius, int color) {
        this.color = color;
        this.radius = radius;
        this.modifier = modifier;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.getStyle(componentContext, 0);
        GradientDrawable gradientDrawable = DrawableFactory.newGradientDrawable();
        // The second gradient stop is 0, which is fully transparent, so the glow fades out toward
        // its edge.
        gradientDrawable.setColors(new int[]{this.color, 0});
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        Resources resources = DrawableFactory.getResources(componentContext);
        float f = this.radius;
        // The gradient radius is 35% of the radius, converted from dp to px; a radius of 100 gives
        // 35 dp.
        gradientDrawable.setGradientRadius(DimenUtils.dpToPx(resources, 0.35f * f));
        ComponentBox wrapWithSize = BackgroundBuilder.backgroundOf(gradientDrawable, style);
        ComponentBox wrapWithSize2 = AnimationFinisher.size(wrapWithSize, f);
        float f2 = this.radius;
        // Both shader-background values use 15% of the radius, so a radius of 100 gives 15 dp, and
        // each is converted to px before the call.
        float f3 = f2 * 0.15f;
        ComponentBox box = BackgroundBuilder.shaderBackground(Shader.TileMode.CLAMP, wrapWithSize2, DimenUtils.dpToPx(resources, f3), DimenUtils.dpToPx(resources, f3)).plus(this.modifier);
        ArrayList createList = CollectionFactory.createList();
        return new ComponentResult(box, null, null, null, null, null, null, null, createList, false);
    }
}
