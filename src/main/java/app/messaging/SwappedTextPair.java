/*
 * Holds two strings and is equal to another instance only when first and second both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SwappedTextPair extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof SwappedTextPair &&
                Preconditions2.areEqual(this.first, ((SwappedTextPair) other).first) &&
                Preconditions2.areEqual(this.second, ((SwappedTextPair) other).second));
    }

    @Override
    public int hashCode() {
        // stringHash(first) is computed first and passed as the seed, then hashWithSeed mixes in
        // second, so the hash depends on the same two fields that equals compares.
        return MessagingHelpers2.hashWithSeed(this.second,
                                              CoroutineUtils.stringHash(this.first));
    }

    public SwappedTextPair() {
        super(0);
    }
}
