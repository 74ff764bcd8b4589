/*
 * An owner, a count, a display mode and a camera mode, equal only when all four match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QuadRecord extends DataClassSuper {
    public OwnerRef2 owner;
    public int count;
    public DisplayMode mode;
    public CameraMode kind;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // mode and kind are compared by reference with ==, and owner through ObjectEquality.
            return (obj instanceof QuadRecord) && ObjectEquality.areEqual(this.owner, ((QuadRecord) obj).owner) && this.count == ((QuadRecord) obj).count && this.mode == ((QuadRecord) obj).mode && this.kind == ((QuadRecord) obj).kind;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The owner's hash plus count, times 31, seeds the mode step, and kind is combined last;
        // an owner hash of 10 with count 2 gives a seed of 372.
        return ObjectHashes.combineHash(this.kind, SeededHashes.objectHashWithSeed(this.mode, (ObjectHashes.objectHash(this.owner) + this.count) * 31));
    }

    public QuadRecord() {
        super(0);
    }
}
