/*
 * Ties a long bucket id to a MontageBucketPreview; equals checks the id with == first and compares
 * the preview objects only if the ids match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.montage.model.MontageBucketPreview;

public final class MontagePreview extends DataClassSuper {
    public long bucketId;
    public MontageBucketPreview preview;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MontagePreview) {
            MontagePreview other = (MontagePreview) obj;
            return this.bucketId == other.bucketId && Preconditions2.areEqual(this.preview, other.preview);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashLong reduces the long id to an int, and that value seeds combineHash, which folds in
        // the preview's hash.
        return CoroutineUtils.combineHash(this.preview, AppointmentEventHelper.hashLong(this.bucketId));
    }

    public MontagePreview() {
        super(0);
    }
}
