/*
 * Immutable wrapper for one value. Equality and hash code depend only on the wrapped value.
 */
package app.messaging;

public final class ValueHolder13 {
    public final Object value;

    public ValueHolder13(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only this exact type. Equality is then decided
        // by Preconditions2.areEqual on the two wrapped values.
        if ((obj instanceof ValueHolder13) && Preconditions2.areEqual(this.value, ((ValueHolder13) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, so every wrapper of null gets the same hash.
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }
}
