/*
 * Key wrapping one string: two keys are equal when Preconditions2.areEqual accepts their strings,
 * and the hash is that string's own hashCode.
 */
package app.messaging;

public final class SingleStringKey extends KeyBase2 {
    public String key;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SingleStringKey) && Preconditions2.areEqual(this.key, ((SingleStringKey) obj).key);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so a key must have its string set before it goes
        // into a hash-based collection.
        return this.key.hashCode();
    }
}
