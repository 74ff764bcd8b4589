/*
 * Holds two mutable strings with value equality; an instance equals another only when both strings
 * agree, and equal instances produce the same hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  StringPairState2 extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // The hash of first is computed separately and passed as the seed when second is mixed in.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.nullSafeStringHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringPairState2) {
                StringPairState2 stringPairState2 = (StringPairState2) other;
                // Because of the instanceof check above, instances of other classes never match,
                // including a StringPairState that holds the same strings.
                if (Preconditions2.areEqual(this.first, stringPairState2.first) && Preconditions2.areEqual(this.second, stringPairState2.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public StringPairState2() {
        super(0);
    }
}
