/*
 * Wraps a Pair2 as a value type: equality compares the pairs through Preconditions2.areEqual, the
 * hash is the pair's own hash, and the text form is GroupedUniqueCount(value=...).
 */
package app.messaging;

public final class GroupedUniqueCountValue implements ValueType {
    public Pair2 value;

    @Override
    public boolean equals(Object obj) {
        Pair2 pair2 = this.value;
        return (obj instanceof GroupedUniqueCountValue) && Preconditions2.areEqual(pair2, ((GroupedUniqueCountValue) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("GroupedUniqueCount(value=", this.value);
    }
}
