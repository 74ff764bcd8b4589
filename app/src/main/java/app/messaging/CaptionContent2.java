package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a caption string with an ImmutableList content. The content is compared first, and the hash is
 * the sum of the content and caption hashes.
 */
public final class CaptionContent2 extends DataClassSuper {
    public String caption;
    public ImmutableList content;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CaptionContent2)) return false;
        CaptionContent2 other = (CaptionContent2) obj;
        return Preconditions2.areEqual(this.content, other.content)
                && Preconditions2.areEqual(this.caption, other.caption);
    }

    @Override
    public int hashCode() {
        // A content hash of 7 and a caption hash of 3 give 10, the same as any other pair that
        // sums to 10.
        return CoroutineUtils.objectHash(this.content) + MiscUtils.hashCodeOrZero(this.caption);
    }

    public CaptionContent2() {
        super(0);
    }
}
