/*
 * Key wrapper whose equality and hash depend only on its string key.
 */
package app.messaging;

public final class StringKeyed extends KeyBase {
    public String key;

    /**
     * Equal only to another StringKeyed whose key Preconditions2.areEqual accepts.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StringKeyed) {
            StringKeyed castedObject = (StringKeyed) other;
            if (Preconditions2.areEqual(this.key, castedObject.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null key hashes to 0, so all null-keyed instances share one hash.
     */
    @Override
    public int hashCode() {
        String key = this.key;
        return key == null ? 0 : key.hashCode();
    }
}
