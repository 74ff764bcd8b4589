/*
 * Wraps one MontageBucketPreview, and holders compare and hash only by that preview.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;

public final class BucketPreviewHolder extends ModelHolderBase {
    public MontageBucketPreview preview;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketPreviewHolder)) {
            return false;
        } else {
            BucketPreviewHolder that = (BucketPreviewHolder)obj;
            return Preconditions2.areEqual(preview, that.preview);
        }
    }

    @Override
    public int hashCode() {
        // Calls preview.hashCode() directly, so preview must be assigned before the holder is
        // hashed, or a NullPointerException is thrown.
        return preview.hashCode();
    }

}
