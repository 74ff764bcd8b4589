/*
 * Holds a string key and a string value; both must match for equality, and the hash folds the
 * value into a seed taken from the key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyValuePair3 extends DataClassSuper {
    public String key;
    public String value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyValuePair3) {
                KeyValuePair3 keyValuePair3 = (KeyValuePair3) other;
                // Compares the key before the value, so a key mismatch returns false without
                // checking value.
                if (Preconditions2.areEqual(this.key, keyValuePair3.key) && Preconditions2.areEqual(this.value, keyValuePair3.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from key via CoroutineUtils.startStringHash and passes that seed with value to
        // MessagingHelpers2.hashWithSeed, keeping the hash consistent with the two fields equals
        // compares.
        int keyHash = CoroutineUtils.startStringHash(this.key);
        return MessagingHelpers2.hashWithSeed(this.value, keyHash);
    }

    public KeyValuePair3() {
        super(0);
    }
}
