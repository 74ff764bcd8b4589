/*
 * Shows the cover photo at model.url as an image component, using the shared image options and a
 * placeholder resource, or renders nothing when there is no URL.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class LandingPageCoverPhotoComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("LandingPageCoverPhotoComponent");
    public static final ImageOptions2 photoStyle = DrawableFactory.buildImageOptions(ResultWrapper.newImageRequestBuilder());
    public LandingPageCoverPhotoModel model;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c);
        String str = this.model.url;
        // A null or empty URL returns null, so neither the image nor its placeholder appears.
        if (str == null || str.length() == 0) {
            return null;
        }
        IconBuilder3 createIconBuilder = IconComponent3.createInstance(c);
        createIconBuilder.setCallerContext(callerContext);
        ViewHelpers.setUriFromString(createIconBuilder, str);
        createIconBuilder.setImageOptions(photoStyle);
        // The placeholder resource is shown until the image at str loads.
        createIconBuilder.setPlaceholderRes(2132410683);
        return DrawableFactory.buildComponent(createIconBuilder);
    }
}
