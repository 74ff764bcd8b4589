/*
 * Holds two strings, first and second, and treats two instances as equal only when both match by
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReversedStringPair extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof ReversedStringPair &&
                Preconditions2.areEqual(this.first, ((ReversedStringPair) other).first) &&
                Preconditions2.areEqual(this.second, ((ReversedStringPair) other).second));
    }

    @Override
    public int hashCode() {
        // The hash is built in the opposite order from the call's arguments: first is hashed by
        // stringHash and used as the seed, then hashWithSeed folds second into it.
        return MessagingHelpers2.hashWithSeed(this.second,
                                              CoroutineUtils.stringHash(this.first));
    }

    public ReversedStringPair() {
        super(0);
    }
}
