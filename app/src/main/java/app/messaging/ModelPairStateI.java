/*
 * Pairs two ModelRef3 references and gives the pair value equality, comparing first with first and
 * second with second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  ModelPairStateI extends DataClassSuper {
    public ModelRef3 first;
    public ModelRef3 second;

    @Override
    public int hashCode() {
        // The hash of first is multiplied by 31 before second is combined in; for example, a first
        // hash of 2 becomes the seed 62.
        return CoroutineUtils.combineHash(this.second, StringFormatter3.objectHash(this.first) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelPairStateI) {
                ModelPairStateI modelPairStateI = (ModelPairStateI) other;
                // Both fields are public and mutable. Altering one while the object is in a
                // hash-based collection leaves it under a stale hash.
                if (Preconditions2.areEqual(this.first, modelPairStateI.first) && Preconditions2.areEqual(this.second, modelPairStateI.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ModelPairStateI() {
        super(0);
    }
}
