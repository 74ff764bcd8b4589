/*
 * Captures the arguments for ShareSheetUi.drawSectionCard and replays that call whenever the
 * object is invoked with a composer and its changed value. All fields are final and set once by
 * the constructor, so repeated invocations draw with identical inputs.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards the video URI, avatar image, palette, preview description, bubble text and flags to ShareSheetUi.drawSectionCard.
public final class VideoBubblePreview extends LambdaBase implements SuspendFunction2 {
    public final String videoUri;
    public final String avatarImage;
    public final boolean isSelected;
    public final ItemModel4 palette;
    public final String previewDescription;
    public final String bubbleText;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * videoUri, avatarImage, previewDescription and bubbleText are four consecutive String
     * parameters, so the compiler cannot catch a call site that passes them in the wrong order.
     * isSelected comes last, after the two int flags.
     */
    public VideoBubblePreview(Modifier modifier, ItemModel4 palette, String videoUri, String avatarImage, String previewDescription, String bubbleText, int changed, int defaultFlags, boolean isSelected) {
        super(2);
        this.videoUri = videoUri;
        this.avatarImage = avatarImage;
        this.isSelected = isSelected;
        this.palette = palette;
        this.previewDescription = previewDescription;
        this.bubbleText = bubbleText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and calls ShareSheetUi.drawSectionCard with all fields; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String videoUri = this.videoUri;
        String avatarImage = this.avatarImage;
        boolean isSelected = this.isSelected;
        ItemModel4 palette = this.palette;
        String previewDescription = this.previewDescription;
        String bubbleText = this.bubbleText;
        // changed is converted by ChangeFlags.changeBits on each call, while defaultFlags is
        // forwarded unchanged.
        ShareSheetUi.drawSectionCard(composer, modifier, palette, videoUri, avatarImage, previewDescription, bubbleText, ChangeFlags.changedFlags(changed), defaultFlags, isSelected);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
