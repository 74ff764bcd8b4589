/*
 * Pairs a long id with a draft string, giving them value equality; both decide equals, and
 * hashCode adds a hash for each.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ComposerInput extends DataClassSuper {
    public long id;
    public String draft;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComposerInput) && ObjectChecks.areEqual(this.draft, ((ComposerInput) obj).draft) && this.id == ((ComposerInput) obj).id;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The long is folded to an int before the draft hash is added, so different ids can still
        // share a hash.
        return LongHashes.hashOf(this.id) + HashHelpers.stringHashHead(this.draft);
    }

    public ComposerInput() {
        super(0);
    }
}
