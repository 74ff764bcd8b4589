/*
 * Snapshot of an EngineKey that copies its key and state and keeps only the hash of its label.
 * Because just that hash is kept, two labels whose hashCode values collide make otherwise matching
 * instances equal. Equality and hash use key, state and labelHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KindedLabel extends DataClassSuper {
    public final String key;
    public final MutationState state;
    public final int labelHash;

    public KindedLabel(EngineKey engineKey) {
        super(0);
        // The EngineKey itself is checked first; its key and state are checked only after they
        // have been read out of it.
        Preconditions2.checkNotNull(engineKey);
        String str = engineKey.key;
        MutationState mutationState = engineKey.state;
        // label.hashCode() runs before key and state are checked, so the label must be non-null at
        // this point.
        int hashCode = engineKey.label.hashCode();
        Preconditions2.checkNotNull(str);
        Preconditions2.requireNonNull(mutationState);
        this.key = str;
        this.state = mutationState;
        this.labelHash = hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindedLabel)) {
            return false;
        }
        KindedLabel kindedLabel = (KindedLabel) obj;
        // state is compared by reference, and labelHash stands in for comparing the labels
        // themselves.
        return Preconditions2.areEqual(this.key, kindedLabel.key) && this.state == kindedLabel.state && this.labelHash == kindedLabel.labelHash;
    }

    @Override
    public int hashCode() {
        // labelHash is added after the mixing step rather than mixed in, so it shifts the result
        // linearly.
        return StringFormatter3.mixHash(this.state, CoroutineUtils.stringHash(this.key)) + this.labelHash;
    }
}
