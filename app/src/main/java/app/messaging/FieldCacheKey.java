package app.messaging;

import java.util.Objects;

/**
 * Key of FieldReflector's cache: a field name and the class it was read from; two keys are equal
 * when both match.
 */
public final class FieldCacheKey {
    public String name;
    public Class owner;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldCacheKey)) {
            return false;
        }
        FieldCacheKey other = (FieldCacheKey) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.owner, other.owner);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name) * 31 + Objects.hashCode(this.owner);
    }
}
