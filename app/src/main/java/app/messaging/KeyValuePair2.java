/*
 * ValueBase holding a key and a value string; two pairs are equal only when both strings match.
 */
package app.messaging;

public final class KeyValuePair2 extends ValueBase {
    public String key;
    public String value;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof KeyValuePair2) {
                final KeyValuePair2 other = (KeyValuePair2) o;
                return Preconditions2.areEqual(key, other.key) && Preconditions2.areEqual(value, other.value);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The two field hashes are summed with no 31 multiplier in between.
        return CoroutineUtils.stringHashOrZero(key) + MiscUtils.hashCodeOrZero(value);
    }
}
