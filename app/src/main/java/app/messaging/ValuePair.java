package app.messaging;

import kotlinx.coroutines.CancellableContinuation;

public final class ValuePair implements PairKey {
    public CancellableContinuation value;
    public DurationKeyType key;
    /** The two values of a plain pair, made by of or create. */
    public Object first;
    public Object second;

    public static ValuePair of(Object first, Object second) {
        ValuePair pair = new ValuePair();
        pair.first = first;
        pair.second = second;
        return pair;
    }

    public static ValuePair create(Object first, Object second) {
        return of(first, second);
    }

    /**
     * Equality covers key and value, and the first and second of a plain pair.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ValuePair valuePair = (ValuePair) other;
            if (!Preconditions2.areEqual(this.key, valuePair.key) || !Preconditions2.areEqual(this.value, valuePair.value)
                    || !Preconditions2.areEqual(this.first, valuePair.first) || !Preconditions2.areEqual(this.second, valuePair.second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the same fields as equals, so equal pairs get equal hashes.
     */
    @Override
    public int hashCode() {
        int hashCode = StringConcat.hashCodeOrZero(this.key);
        hashCode = StringConcat.combineHash(this.value, hashCode);
        return StringConcat.combineHash(this.second, StringConcat.combineHash(this.first, hashCode));
    }
}
