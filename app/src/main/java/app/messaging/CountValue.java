/*
 * Holds one int count as a value whose equality, hash code and printed form, such as
 * Count(value=3), all come from that single field.
 */
package app.messaging;

public final class CountValue implements ValueType {
    public int value;

    @Override
    public boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof CountValue) && i == ((CountValue) obj).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return Strings2.concatStringIntString("Count(value=", ")", this.value);
    }
}
