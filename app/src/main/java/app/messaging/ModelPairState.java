/*
 * Pairs a RowEventSource with a ComposerEvent2 and gives the pair value equality over both
 * references.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  ModelPairState extends DataClassSuper {
    public RowEventSource model;
    public ComposerEvent2 source;

    @Override
    public int hashCode() {
        // The two field hashes are simply added, with no 31 multiplier. For example, hashes 10 and
        // 5 give 15, and so do 5 and 10.
        return CoroutineUtils.nullSafeHash(this.source) + StringFormatter3.objectHash(this.model);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelPairState) {
                ModelPairState modelPairState = (ModelPairState) other;
                // source is compared before model, so model is skipped when the sources differ.
                if (Preconditions2.areEqual(this.source, modelPairState.source) && Preconditions2.areEqual(this.model, modelPairState.model)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ModelPairState() {
        super(0);
    }
}
