/*
 * Success variant of ResultBase2 that wraps one mutable value. Two successes are equal when their
 * values are equal, the hash is 0 for a null value, and it prints as Success(value=...).
 */
package app.messaging;

public final class SuccessResult7 extends ResultBase2 {
    public Object value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SuccessResult7 && Preconditions2.areEqual(this.value, ((SuccessResult7) other).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Success(value=", this.value);
    }
}
