/*
 * Wraps a KeySource so it can act as a hash key, with equality delegated to the wrapped key.
 */
package app.messaging;

import java.util.Arrays;

public final class ComponentKey {

    public final KeySource key;

    public ComponentKey(KeySource key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && obj instanceof ComponentKey) {
            ComponentKey other = (ComponentKey) obj;
            // key must be non-null here, because equals is called on it directly.
            if (key.equals(other.key)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixing in getClass() keeps hashes consistent with equals, since equal instances are
        // always ComponentKey.
        return Arrays.hashCode(new Object[]{key, getClass()});
    }
}
