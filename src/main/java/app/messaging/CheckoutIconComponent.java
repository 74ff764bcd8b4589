/*
 * Builds an image component, using the contentDescription string as its URI. The image options are
 * memoized on display density and icon size.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class CheckoutIconComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("HatchCheckoutRowComponent");
    public float iconSize;
    public String contentDescription;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        ComponentContext2 androidContext = DrawableFactory.getContext(componentContext4);
        float density = UiFactory.getDisplayMetrics2(androidContext).density;
        componentContext4.startGroup(-2095175149, 0);
        float size;
        ImageOptions2 imageOptions2;
        try {
            Float boxedDensity = density;
            size = this.iconSize;
            // Density and size both key the memo, so a new density or size rebuilds the options.
            // The finally clause closes the group.
            imageOptions2 = (ImageOptions2) CachedImplementation.memoize(componentContext4, this,
                    new Object[]{boxedDensity, size}, density, 3);
        } finally {
            componentContext4.endGroup();
        }
        IconBuilder3 builder = IconComponent3.createInstance(androidContext);
        // The contentDescription field supplies the image URI here.
        ViewHelpers.setUriFromString(builder, this.contentDescription);
        builder.imageOptions(imageOptions2);
        // The size read inside the group is the one applied here, together with the shared static
        // caller context.
        builder.setCallerContext(callerContext).dimensionDp(size);
        return UiFactory.unwrapRef(builder);
    }
}
