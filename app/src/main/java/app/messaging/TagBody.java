package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a tag string with an ImmutableList body. equals checks the body before the tag, and the hash
 * is the sum of the two field hashes.
 */
public final class TagBody extends DataClassSuper {
    public String tag;
    public ImmutableList body;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TagBody)) return false;
        TagBody other = (TagBody) obj;
        return Preconditions2.areEqual(this.body, other.body)
                && Preconditions2.areEqual(this.tag, other.tag);
    }

    @Override
    public int hashCode() {
        // Because the hashes are summed, different tag and body pairs with equal totals collide,
        // and equals settles those cases.
        return CoroutineUtils.objectHash(this.body) + MiscUtils.hashCodeOrZero(this.tag);
    }

    public TagBody() {
        super(0);
    }
}
