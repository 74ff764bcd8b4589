package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a LabelSource with a label string. equals compares the label first, and the hash seeds
 * from the label before folding in the source.
 */
public final class SourceLabel extends DataClassSuper {
    public LabelSource source;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceLabel)) return false;
        SourceLabel other = (SourceLabel) obj;
        return Preconditions2.areEqual(this.label, other.label)
                && Preconditions2.areEqual(this.source, other.source);
    }

    @Override
    public int hashCode() {
        int labelHash = CoroutineUtils.nullableHash(this.label);
        // The label's hash is the seed, matching the label-then-source order in equals.
        return CoroutineUtils.combineHash(this.source, labelHash);
    }

    public SourceLabel() {
        super(0);
    }
}
