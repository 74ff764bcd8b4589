/*
 * Outcome that wraps one result value, with equality and hash based on that value and a
 * "Result(value=...)" string form.
 */
package app.messaging;

public final class ResultValue extends Outcome {
    public Object value;

    public ResultValue() {
    }

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultValue)) return false;
        ResultValue other = (ResultValue) o;
        return Preconditions2.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, so holders of null all share one hash.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Result(value=", this.value);
    }
}
