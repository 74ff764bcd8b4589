/*
 * Provides the rendered conversation item through a composition local and, inside that scope,
 * composes the bubble's images from the captured image list, width and pending-alpha holder.
 * Change flags for the first argument are computed here when the caller left them unset.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

public final class ImageBubbleContent extends LambdaBase implements Function3 {
    public final ConversationItem $rendered;
    public final List $images;
    public final float $bubbleWidth;
    public final ConnectorStateHolder $pendingAlpha$delegate;

    public ImageBubbleContent(ConnectorStateHolder pendingAlpha, ConversationItem rendered, List images, float bubbleWidth) {
        this.$rendered = rendered;
        this.$images = images;
        this.$bubbleWidth = bubbleWidth;
        this.$pendingAlpha$delegate = pendingAlpha;
        super(3);
    }

    @Override
    public Object invoke(Object value, Object changed, Object flags) {
        Composer composer = (Composer) changed;
        int dirty = CollectionFactory.toInt(flags);
        Preconditions.checkNotNullArgument(value);
        // Zero low bits under mask 6 mean the caller supplied no change information for the
        // argument, so it is computed from the composer. For example, dirty 0 gets its bit from
        // changedStableFlagBit, while dirty 2 is kept as is.
        if ((dirty & 6) == 0) {
            dirty |= BrowserHelpersKt.changedStableFlagBit(composer, value);
        }
        if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyMasked(dirty))) {
            ProvidedValue provided = ProvidedValueLocal.instance.provides($rendered);
            List images = $images;
            float bubbleWidth = $bubbleWidth;
            ConnectorStateHolder pendingAlpha = $pendingAlpha$delegate;
            // The first argument goes into BubbleImagesContent, with 1 as its last constructor
            // value, and the block is composed under the fixed key with the item provided.
            MessagingHelpersKt.applyWithKey(composer, provided, new BubbleImagesContent(pendingAlpha, value, images, bubbleWidth, 1), 14839393);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
