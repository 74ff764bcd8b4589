/*
 * ValueHolderBase carrying one string. Instances are equal when their strings are equal, and the
 * hash is the string's own hash.
 */
package app.messaging;

public final class StringValueHolder extends ValueHolderBase {
    public String value;

    @Override
    public boolean equals(Object other) {
        // Equality also accepts two holders whose values are both null, because
        // Preconditions2.areEqual compares the values.
        return this == other || ((other instanceof StringValueHolder) && Preconditions2.areEqual(this.value, ((StringValueHolder) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
