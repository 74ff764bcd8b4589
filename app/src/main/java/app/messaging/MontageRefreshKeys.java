/*
 * Pair of two arbitrary values held in final fields. Equality compares both components with
 * Objects.equals, so nulls are allowed and the order of the components matters.
 */
package app.messaging;

import java.util.Objects;

public final class MontageRefreshKeys {
    public final Object first;
    public final Object second;

    public MontageRefreshKeys(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MontageRefreshKeys) {
            MontageRefreshKeys montageRefreshKeys = (MontageRefreshKeys)object;
            if (Objects.equals(montageRefreshKeys.first, this.first) && Objects.equals(montageRefreshKeys.second, this.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two component hashes, each taken by its own helper, with XOR.
        return StringFormatter3.hashCodeOf(this.first) ^ ProviderFactory.hashCodeOf(this.second);
    }

    @Override
    public String toString() {
        // The text starts with Pair{ followed by first, a space and second.
        return StringFormatter3.asString(CollectionFactory.newStringBuilder("Pair{").append(this.first).append(" ").append(this.second));
    }
}
