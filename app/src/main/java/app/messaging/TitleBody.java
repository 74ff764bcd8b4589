package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a title string with an ImmutableList body. The body is compared before the title, and the two
 * field hashes are added to form the hash.
 */
public final class TitleBody extends DataClassSuper {
    public String title;
    public ImmutableList body;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TitleBody)) return false;
        TitleBody other = (TitleBody) obj;
        return Preconditions2.areEqual(this.body, other.body)
                && Preconditions2.areEqual(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // Addition makes the result independent of which field contributes which part of the
        // total, so colliding pairs are separated only by equals.
        return CoroutineUtils.objectHash(this.body) + MiscUtils.hashCodeOrZero(this.title);
    }

    public TitleBody() {
        super(0);
    }
}
