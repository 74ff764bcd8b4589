/*
 * Pairs a comment with a reactor, both compared through the object equality helper, and hashes
 * them by adding one hash for each field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypePairHolder extends DataClassSuper {
    public CloseFriendsFeedComment comment;
    public CloseFriendsFeedReactor reactor;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TypePairHolder) && ObjectChecks.areEqual(this.comment, ((TypePairHolder) obj).comment) && ObjectChecks.areEqual(this.reactor, ((TypePairHolder) obj).reactor);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adding the two hashes means equal pairs hash alike, though holders with swapped
        // contributions can collide.
        return HashHelpers.hashHead(this.comment) + ObjectHashes.hashOf(this.reactor);
    }

    public TypePairHolder() {
        super(0);
    }
}
