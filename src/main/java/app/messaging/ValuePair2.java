/*
 * Holds a key string and a value string, with equality and hashing on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValuePair2 extends DataClassSuper {
    public String key;
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValuePair2) && Preconditions2.areEqual(this.key, ((ValuePair2) obj).key) && Preconditions2.areEqual(this.value, ((ValuePair2) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold of key then value: a key hash of 2 and a value hash of 5
        // give 2*31+5 = 67.
        int result = MiscUtils.hashCodeOrZero(this.key);
        return (result * 31) + MessagingHelpers2.safeHash(this.value);
    }

    /**
     * Both fields start null, and callers assign the public fields directly; changing one later
     * alters the hash of an instance already stored in a hash-based collection.
     */
    public ValuePair2() {
        super(0);
    }
}
