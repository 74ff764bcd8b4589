/*
 * Immutable StateBase holding one string set once in the constructor, with value-based equals.
 */
package app.messaging;

public final class StringValue4 extends StateBase {
    public final String value;

    public StringValue4(final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StringValue4) {
                final StringValue4 other = (StringValue4) o;
                return Preconditions2.areEqual(value, other.value);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The constructor does no null check, so a null value throws here; "ab" hashes to 97 * 31
        // + 98 = 3105.
        return value.hashCode();
    }
}
