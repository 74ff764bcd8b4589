/*
 * Pairs two CharSequence values with value equality and hands both the comparison and the hashing
 * to shared helpers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  CharSequencePairState extends DataClassSuper {
    public CharSequence first;
    public CharSequence second;

    @Override
    public int hashCode() {
        // The hash of first seeds the combination with second.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.nullSafeHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CharSequencePairState) {
                CharSequencePairState charSequencePairState = (CharSequencePairState) other;
                // Both fields are public and mutable. Changing either one while the object is a
                // key in a hash-based collection leaves it filed under its old hash.
                if (Preconditions2.areEqual(this.first, charSequencePairState.first) && Preconditions2.areEqual(this.second, charSequencePairState.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public CharSequencePairState() {
        super(0);
    }
}
