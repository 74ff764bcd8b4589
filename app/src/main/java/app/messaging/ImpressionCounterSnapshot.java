/*
 * Snapshots one surface session: its id string and a raw list of ad observations, compared, hashed
 * and printed as a pair.
 */
package app.messaging;

import java.util.List;

public final class ImpressionCounterSnapshot {
    public String surfaceSessionId;
    public List adObservations;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImpressionCounterSnapshot) {
            ImpressionCounterSnapshot r5 = (ImpressionCounterSnapshot) obj;
            // Both the id and the list go through ObjectChecks.areEqual, so whether two snapshots
            // match depends on that helper and on the equality of the list itself.
            return ObjectChecks.areEqual(this.surfaceSessionId, r5.surfaceSessionId) && ObjectChecks.areEqual(this.adObservations, r5.adObservations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The id hash from hashStringOrZero seeds the result and the list hash is folded in after
        // it.
        return HashHelpers.hashObjectInto(this.adObservations, HashHelpers.hashStringOrZero(this.surfaceSessionId));
    }

    @Override
    public String toString() {
        String str = this.surfaceSessionId;
        // The printed label is longer than the class name, so log searches should use the label
        // text.
        return ToStringHelper.appendLast(this.adObservations, ", adObservations=",
                StringBuilders.withString("FBSignalImpressionCounterSurfaceSnapshot(surfaceSessionId=", str));
    }
}
