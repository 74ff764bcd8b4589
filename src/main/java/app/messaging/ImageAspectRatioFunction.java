/*
 * Builds an image component for the context of the given BubbleWrapper. It sets the fixed image,
 * primary icon and caller context, then calls build(), then sets the aspect ratio and, when one is
 * present, the content description. Finally it calls apply() and returns builder.result.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

/** Function1 that builds a ComponentBuilder with image + aspect ratio. */
public final class ImageAspectRatioFunction extends LambdaBase implements Function1 {

    public final ImageSource imageSource;
    public final float ratio;
    public final String contentDescription;

    public ImageAspectRatioFunction(ImageSource imageSource, String contentDescription, float ratio) {
        super(1);
        this.imageSource = imageSource;
        this.ratio = ratio;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj) {
        BubbleWrapper wrapper = (BubbleWrapper) obj;
        Preconditions2.requireNonNull(wrapper);
        ComponentBuilder2 builder = ComponentFactory4.create(wrapper.getContext());
        builder.setImage(imageSource);
        builder.setPrimaryIcon(ImageComponentDefaults.closeFriendsIconPrimary);
        builder.setCallerContext(ImageComponentDefaults.lifeEventCallerContext);
        builder.build();
        builder.setAspectRatio(ratio);
        String cd = contentDescription;
        // A null or empty description leaves the builder's description untouched, so only a
        // non-empty string reaches setContentDescription.
        if (cd != null && !StringUtils.isEmpty(cd)) {
            builder.setContentDescription(cd);
        }
        builder.apply();
        return builder.result;
    }
}
