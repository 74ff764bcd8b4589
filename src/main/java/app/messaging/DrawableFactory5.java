/*
 * Builds an IconComponent5 from an IconDrawable3, mapping the model's drawable, label, gravity,
 * width and tintable flag onto the icon builder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DrawableFactory5 implements RenderFactory2 {

    public DrawableFactory5() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        IconDrawable3 drawableModel = (IconDrawable3) sameItemChecker;
        // The indexed checks cover the context, the model and the options; the session is neither
        // checked nor used.
        Preconditions2.checkNotNullAt(context, 1);
        Preconditions2.checkNotNullAt(drawableModel, 2);
        Preconditions2.checkNotNullAt(options, 3);
        IconComponentBuilder iconComponentBuilder = IconComponent5.create(context);
        iconComponentBuilder.setDrawable(drawableModel.drawable);
        iconComponentBuilder.setContentDescription(drawableModel.label);
        iconComponentBuilder.setPadding(drawableModel.gravity);
        // The model's width field is used as a color here. Zero means no color is set, so the
        // builder keeps its default.
        int color = drawableModel.width;
        if (color != 0) {
            iconComponentBuilder.setColor(color);
        }
        // A model whose tintable flag is false gets horizontal and vertical padding both equal to
        // the density from the options.
        if (!drawableModel.tintable) {
            float density = options.density;
            iconComponentBuilder.setPaddingX(density);
            iconComponentBuilder.setPaddingY(density);
        }
        // A global feature flag decides whether the component is marked for zero-alpha logging.
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            iconComponentBuilder.markZeroAlpha();
        }
        IconComponent5 drawableComponent = iconComponentBuilder.component;
        Preconditions2.requireNonNullResult(drawableComponent);
        return drawableComponent;
    }

    @Override
    public Class getModelClass() {
        return IconDrawable3.class;
    }

    public DrawableFactory5(int i) {}
}
