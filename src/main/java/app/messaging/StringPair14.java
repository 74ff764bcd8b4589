/*
 * Holds two strings that are compared one by one through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair14 extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof StringPair14 &&
                Preconditions2.areEqual(this.first, ((StringPair14) other).first) &&
                Preconditions2.areEqual(this.second, ((StringPair14) other).second));
    }

    @Override
    public int hashCode() {
        // The hash of first, from stringHash, becomes the seed into which second is folded, so
        // both fields that equals checks feed the result.
        return MessagingHelpers2.hashWithSeed(this.second,
                                              CoroutineUtils.stringHash(this.first));
    }

    public StringPair14() {
        super(0);
    }
}
