/*
 * Holds two Integers and a Long, and two instances are equal when all three boxed values match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NumericTriple extends DataClassSuper {
    public Integer first;
    public Integer second;
    public Long third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The fields are compared in reverse declaration order, third first; the order only
            // decides where a mismatch stops the chain.
            return (obj instanceof NumericTriple) && Preconditions2.areEqual(this.third, ((NumericTriple) obj).third) && Preconditions2.areEqual(this.second, ((NumericTriple) obj).second) && Preconditions2.areEqual(this.first, ((NumericTriple) obj).first);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in reverse order too, with 31 multipliers: a third hash of 1, a second
        // hash of 2 and a first hash of 3 give (1*31+2)*31+3 = 1026.
        int result = StringFormatter3.nullableHash(this.third);
        return ((result * 31) + StringFormatter3.nullableHash(this.second)) * 31 + ProviderFactory.nullableHash(this.first);
    }

    public NumericTriple() {
        super(0);
    }
}
