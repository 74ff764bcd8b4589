/*
 * Holds two strings with value equality; the fields are declared second then first, but equals and
 * hashCode both handle first before second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamePairHolder extends DataClassSuper {
    /**
     * Declaration order here differs from the order the methods use, so follow the field names,
     * not their position.
     */
    public String second;
    public String first;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NamePairHolder) && ObjectChecks.areEqual(this.first, ((NamePairHolder) obj).first) && ObjectChecks.areEqual(this.second, ((NamePairHolder) obj).second);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the hash from first and folds second in, so swapping the two strings generally
        // changes the hash.
        return StringHashes.hashTail(this.second, HashHelpers.stringHashHead(this.first));
    }

    public NamePairHolder() {
        super(0);
    }
}
