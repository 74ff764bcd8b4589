/*
 * ValueBase wrapper around a single string, equal to another TextValue5 with an equal value.
 */
package app.messaging;

public final class TextValue5 extends ValueBase {
    public String value;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextValue5) {
                final TextValue5 other = (TextValue5) o;
                return Preconditions2.areEqual(value, other.value);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // value must be non-null or this throws NullPointerException; for "a" the hash is 97.
        return value.hashCode();
    }
}
