/*
 * Pairs a key with a list of items, and bases both equality and hashing on the two fields
 * together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class KeyItemsHolder extends DataClassSuper {
    public KeyType key; // Key value
    public List items; // List of items associated with the key

    // Equals override
    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise other must be a KeyItemsHolder and both
        // key and items must match through Preconditions2.areEqual, so a null or foreign object
        // gives false.
        if (this != other) {
            boolean equal;
            if (other instanceof KeyItemsHolder) {
                KeyItemsHolder otherHolder = (KeyItemsHolder) other;
                if (Preconditions2.areEqual(this.key, otherHolder.key) &&
                        Preconditions2.areEqual(this.items, otherHolder.items)) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    // Hash code override
    @Override
    public int hashCode() {
        // Starts from the key's hash and mixes in the items with CoroutineUtils.combineHash, so
        // both fields that equals compares feed the hash.
        int result = CoroutineUtils.hashOf(this.key);
        return CoroutineUtils.combineHash(this.items, result);
    }

    public KeyItemsHolder() {
        super(0);
    }
}
