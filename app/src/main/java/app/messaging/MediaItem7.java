/*
 * Pairs a MediaResource with a caption and a selected flag; equality requires all three to match,
 * and the hash combines media and caption before the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaItem7 extends DataClassSuper {
    public String caption;
    public MediaResource media;
    public boolean selected;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaItem7) {
                MediaItem7 mediaItem7 = (MediaItem7) other;
                // Compares media first, then caption, then the flag, returning false at the first
                // mismatch.
                if (Preconditions2.areEqual(this.media, mediaItem7.media) && Preconditions2.areEqual(this.caption, mediaItem7.caption) && this.selected == mediaItem7.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes the caption hash first so it can be added to the media hash in the following
        // step.
        int captionHash = MiscUtils.hashCodeOrZero(this.caption);
        // Adds the media and caption hashes, scales the sum by 31, then has
        // BooleanHashHelper.addBooleanHash mix in selected, so toggling selection alone changes
        // the input to the final step.
        return BooleanHashHelper.addBooleanHash(this.selected, (CoroutineUtils.startHash(this.media) + captionHash) * 31);
    }

    public MediaItem7() {
        super(0);
    }
}
