package app.messaging;

import kotlinx.coroutines.CancellableContinuation;

public final class ValuePair implements PairKey {
    public CancellableContinuation value;
    public DurationKeyType key;

    /**
     * Equality covers key and value only.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ValuePair valuePair = (ValuePair) other;
            if (!Preconditions2.areEqual(this.key, valuePair.key) || !Preconditions2.areEqual(this.value, valuePair.value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the same two fields as equals, so equal pairs get equal hashes.
     */
    @Override
    public int hashCode() {
        int hashCode = CommonUtils.hashOrZero(this.key);
        return CommonUtils.combineHash(this.value, hashCode);
    }
}
