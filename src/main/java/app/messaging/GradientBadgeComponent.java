/*
 * Draws a badge whose gradient drawable and shape both come from the color scheme's elevation
 * color. The drawable is created with the boxed color as its only key. The shape is created with
 * the color plus a float read from the context, so a change in that float affects only the shape's
 * keys. The sized and padded modifier is tied to the model's badgeAnimator and shape, and
 * ActionBinder joins the drawable, the shape and this into the returned CardLayoutItem.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class GradientBadgeComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ComposerState3 model;
    public final Modifier background;

    public GradientBadgeComponent(Modifier modifier2, ComposerState3 model, MigColorScheme migColorScheme) {
        this.colorScheme = migColorScheme;
        this.model = model;
        this.background = modifier2;
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireContext(c, 0);
        int elevationColor = this.colorScheme.getElevationColor();
        c.enterSection(1509921596, 0);
        Integer boxedColor;
        GradientDrawable drawable;
        GradientShape gradientShape;
        try {
            // The color is boxed once and the same Integer is reused in both key arrays.
            boxedColor = elevationColor;
            Object[] keys = {boxedColor};
            drawable = ComponentFactory2.createGradientDrawable(c, new SwitchLambda2(c, elevationColor, 15), keys);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        float readFloat = AnimationFinisher.readFloat(c);
        c.enterSection(1509921597, 0);
        try {
            gradientShape = (GradientShape) GradientFactory.create(c, new Object[]{boxedColor, readFloat}, readFloat, elevationColor, 6);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        // This exit runs only after both creations have returned normally; each catch exits and
        // rethrows on its own path.
        c.exitSection();
        // The size comes from applyFloatModifier with 117 on the caller's background, then
        // withFloatSize with 76.
        Modifier modifier = UiFactory.withFloatSize(ViewHelpers.applyFloatModifier(this.background, 117.0f), 76.0f);
        // Uses the same padding triple as the content Section in ActionRowComponent2 (small
        // spacing, zero, 18), then applies an aspect ratio from 50 and 44.736843.
        Modifier modifier3 = ButtonHelper.withAspectRatio(ModifierFactory2.withPadding(modifier, Dimension2.of(SpacingFactory.getSmallSpacing()), SpacingFactory.zeroDimension(), UiHelpers.toLongDimension(18.0f)), 50.0f, 44.736843f);
        // The animator and nested modifier come from badgeAnimator and shape, not from the
        // animator and context used in ActionRowComponent2.
        Modifier modifier4 = ButtonHelper.withVisible(ButtonHelper.withPressable(AnimatorFactory.createAnimator(this.model.badgeAnimator, ViewHelpers.applyNestedModifier(this.model.shape, modifier3)), false), false);
        ActionBinder binder = ActionBinder.create(drawable, gradientShape, this, 29);
        return new CardLayoutItem(modifier4, null, null, binder);
    }
}
