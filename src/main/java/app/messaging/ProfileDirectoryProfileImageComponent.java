/*
 * Shows a profile image from url as a 56dp circular image. It uses shared options with 18-unit
 * corner radii, a shared caller context and no default animation. An empty URL renders nothing.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class ProfileDirectoryProfileImageComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("ProfileDirectoryProfileImageComponent");
    public static final ImageOptions2 imageStyle;
    public String url;

    static {
        ImageRequestBuilder2 requestBuilder = ResultWrapper.newRequestBuilder();
        requestBuilder.roundingParams = CacheStrategy.fromRadii((float) 18.0d, (float) 18.0d, (float) 18.0d, (float) 18.0d);
        imageStyle = DrawableFactory.buildImageOptions(requestBuilder);
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c);
        String imageUrl = url;
        // url must not be null, since length() is called on it. An empty string returns null and
        // no image is drawn.
        if (imageUrl.length() == 0) {
            return null;
        }
        IconBuilder3 builder = IconComponent3.createInstance(c);
        builder.setUri(UriParser.parse(imageUrl));
        builder.setWidthDp(56.0f);
        builder.setHeightDp(56.0f);
        builder.setCircular(true);
        builder.setCallerContext(callerContext);
        builder.setImageOptions(imageStyle);
        builder.disableDefaultAnimation();
        return DrawableFactory.buildComponent(builder);
    }
}
