/*
 * A reference holding an owner, a tag and a source key, equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SourceRef extends DataClassSuper {
    public OwnerRef2 owner;
    public String tag;
    public SourceKey source;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // source is compared here but left out of the hash, so objects that differ only in
            // source are unequal yet share a hash, which still keeps the equals/hashCode contract.
            return (obj instanceof SourceRef) && ObjectEquality.areEqual(this.owner, ((SourceRef) obj).owner) && ObjectEquality.areEqual(this.tag, ((SourceRef) obj).tag) && ObjectEquality.areEqual(this.source, ((SourceRef) obj).source);
        }
        return true;
    }

    // source takes no part in the hash
    @Override
    public int hashCode() {
        // The owner's hash is the seed for the tag step.
        return SeededHashes.stringHashWithSeed(this.tag, ObjectHashes.objectHash(this.owner));
    }

    public SourceRef() {
        super(0);
    }
}
