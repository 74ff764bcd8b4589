package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a heading string with an ImmutableList detail. The heading is checked and hashed first, and
 * combineHash folds in the detail.
 */
public final class HeadingDetail extends DataClassSuper {
    public String heading;
    public ImmutableList detail;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeadingDetail)) return false;
        HeadingDetail other = (HeadingDetail) obj;
        return Preconditions2.areEqual(this.heading, other.heading)
                && Preconditions2.areEqual(this.detail, other.detail);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.nullableHash(this.heading);
        return CoroutineUtils.combineHash(this.detail, result);
    }

    /**
     * Both fields start null until callers assign them.
     */
    public HeadingDetail() {
        super(0);
    }
}
