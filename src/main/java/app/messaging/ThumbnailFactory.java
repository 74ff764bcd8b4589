/*
 * Renders a ThumbnailModel3 as a ThumbnailComponent. Its size comes from the render options'
 * density, and its tint comes from the model or, when the model has none, from the options.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThumbnailFactory implements RenderFactory2 {

    public ThumbnailFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        ThumbnailModel3 thumbnailModel = (ThumbnailModel3) sameItemChecker;
        // The session, context and model are checked as a group and the options separately,
        // because the density and the default icon are read from the options below.
        MessagingHelpers2.validateWithIndexStrict(0, fbUserSession, context, thumbnailModel);
        Preconditions2.checkNotNullArg(options);
        ThumbnailComponentBuilder component = ThumbnailComponent.newBuilder(context, 0);
        component.setUserSession(fbUserSession);
        float density = options.density;
        ThumbnailComponent thumbnail = component.component;
        PixelConverter metrics = ((ComponentBuilder) component).metrics;
        // The builder's pixel converter turns the density into the thumbnail size and a fixed 22.0
        // into the glyph size, so the glyph size does not depend on the options.
        thumbnail.size = metrics.toPixels(density);
        component.component.glyphSize = metrics.toPixelsOf(22.0f);
        component.setIcon(thumbnailModel.icon);
        IconConfig iconConfig = thumbnailModel.tint;
        // Fall back to the render options' icon when the model has no tint of its own.
        if (iconConfig == null) {
            iconConfig = options.defaultIcon;
        }
        component.component.tint = iconConfig;
        ThumbnailComponent build = component.build();
        // A null build result is rejected before it is returned.
        Preconditions2.requireNonNullResult(build);
        return build;
    }

    @Override
    public Class getModelClass() {
        return ThumbnailModel3.class;
    }

    public ThumbnailFactory(int i) {}
}
