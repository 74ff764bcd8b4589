package app.messaging;

import java.util.Objects;

/**
 * The key a parcelable model is stored under in a thread's metadata map: its class and an
 * optional name. Two keys for the same class and name are equal, so a key made anywhere finds the
 * value put under another.
 */
public final class MetadataKey {
    public final Class type;
    public final String name;

    public MetadataKey(Class type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataKey)) {
            return false;
        }
        MetadataKey key = (MetadataKey) other;
        return this.type == key.type && Objects.equals(this.name, key.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.name);
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : this.type.getName();
    }
}
