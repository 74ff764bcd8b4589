/*
 * Renders either a rounded placeholder or an image loaded from imageUrl, and both branches are
 * sized by cornerRadius. A null URL builds the placeholder. Its corner rounding comes from the
 * theme's ROUND radius, and its fill colour comes from borderColor.Azd(). Otherwise the URL is
 * parsed, and the request is built with standard banner image options and the caller context.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ImageComponent4 extends BaseComponent {
    public float cornerRadius;
    public CallerContext callerContext;
    public MigColorScheme borderColor;
    public String imageUrl;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNull(c);

        String str = this.imageUrl;
        BaseComponent2 component;

        if (str == null) {
            ComponentContext context = c.context;

            RoundedImageComponentImpl builder = RoundedPlaceholder.create(context);
            // cornerRadius sets both width and height in dips, so 40 yields a 40 by 40 dp square.
            // The rounding on this path comes from the theme instead.
            float radius = cornerRadius;
            builder.widthDip(radius);
            builder.heightDip(radius);
            float themeRadius = ResolvedTheme.fromView(context).getCornerRadius(CornerRadiusKey.ROUND);
            builder.component.cornerRadiusPx = DrawableFactory.toPixels(builder, themeRadius);
            // borderColor must be set whenever imageUrl is null.
            builder.component.color = borderColor.Azd();
            builder.finish();
            component = builder.component;
        } else {
            Uri uri = null;
            try {
                // Only SecurityException and UnsupportedOperationException are caught. Any other
                // exception from parsing propagates out of render.
                uri = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException ex) {
                // an unparseable url leaves the uri null
            }
            ImageOptions2 imageOptions = DrawableFactory.imageOptions(BundleReader.optionsFor(BannerStyleOption.STANDARD));

            IconBuilder3 iconBuilder3 = ViewHelpers.createUriRequest(uri, c.context);
            float radius = cornerRadius;
            iconBuilder3.widthDip(radius);
            iconBuilder3.heightDip(radius);
            iconBuilder3.imageOptions(imageOptions);
            iconBuilder3.callerContext(callerContext);
            component = DrawableFactory.build(iconBuilder3);
        }

        Checks.checkNotNullResult(component);

        return component;
    }
}
