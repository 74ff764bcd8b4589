/*
 * Works out the corner radii of a GIF bubble. It applies only to a message item whose first photo
 * is animated. It takes the per-corner radii that the feature's message timeline gives for the
 * item's bounds and direction, then caps each at the radius passed in. Any other item yields null.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

public final class GifRoundRadiusLambda extends LambdaBase implements SuspendFunction2 {
    public final AiBotTextMessageFeature $this_photoMessageFeature;
    public final float $gifMediaBubbleRoundRadiusPx;

    public GifRoundRadiusLambda(AiBotTextMessageFeature aiBotTextMessageFeature, float radiusPx) {
        super(2);
        this.$this_photoMessageFeature = aiBotTextMessageFeature;
        this.$gifMediaBubbleRoundRadiusPx = radiusPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentContextRef contextRef = (ComponentContextRef) obj2;
        Preconditions2.checkNotNullParam(contextRef, 1);
        // The second argument must be a FilterItemInput; the first argument is not used.
        FilterItemInput input = (FilterItemInput) contextRef;
        MessageThreadInfo threadInfo = input.item;
        // Items that are not ReactionsAllowedMessage, such as non-message rows, stop here with
        // null.
        ReactionsAllowedMessage message = (ReactionsAllowedMessage) (threadInfo instanceof ReactionsAllowedMessage ? threadInfo : null);
        if (message == null) {
            return null;
        }
        ImmutableList list = message.photos;
        if (list == null) {
            return null;
        }
        // Only the first photo decides; a later animated photo does not count when the first is
        // static.
        Photo photo = (Photo) ListHelpers.firstOrNull(list);
        if (photo == null || !photo.isAnimated) {
            return null;
        }
        FloatArrayProvider floatArrayProvider = this.$this_photoMessageFeature.featureData.getMessageTimeline();
        boolean isOutgoing = message.isOutgoing;
        // The outgoing flag goes to the provider with the bounds, so each side can give its own
        // corner shape.
        float[] bubbleRadii = floatArrayProvider.getFloatArray(input.layout.getBounds(), isOutgoing);
        float maxRadius = this.$gifMediaBubbleRoundRadiusPx;
        // The result is a new array, so the provider's array is left as it was. For example radii
        // {24, 24, 6, 6} with a cap of 12 give {12, 12, 6, 6}; values at or below the cap pass
        // unchanged.
        float[] clamped = new float[bubbleRadii.length];
        for (int i = 0; i < bubbleRadii.length; i++) {
            float radius = bubbleRadii[i];
            if (radius > maxRadius) {
                radius = maxRadius;
            }
            clamped[i] = radius;
        }
        return clamped;
    }
}
