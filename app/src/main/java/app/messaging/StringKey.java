/*
 * Map key around a single string: identity or the same type with strings accepted by
 * Preconditions2.areEqual counts as equal, and the hash is the string's hashCode.
 */
package app.messaging;

public final class StringKey extends KeyBase {
    public String key;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return Preconditions2.areEqual(this.key, ((StringKey) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
