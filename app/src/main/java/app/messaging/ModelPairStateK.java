/*
 * Pairs an ActionRecord with a Marker442 value and treats two states as equal only when both
 * fields match through the helper comparison.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  ModelPairStateK extends DataClassSuper {
    public ActionRecord first;
    public Marker442 second;

    @Override
    public int hashCode() {
        // The hash of first is multiplied by 31 and becomes the seed for second; for example, a
        // first hash of 3 gives seed 93.
        return CoroutineUtils.combineHash(this.second, StringFormatter3.objectHash(this.first) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelPairStateK) {
                ModelPairStateK modelPairStateK = (ModelPairStateK) other;
                // Once first differs, && skips the comparison of second.
                if (Preconditions2.areEqual(this.first, modelPairStateK.first) && Preconditions2.areEqual(this.second, modelPairStateK.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ModelPairStateK() {
        super(0);
    }
}
