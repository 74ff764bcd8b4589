/*
 * A LinkEvent that pairs a characteristic UUID with the byte array read for it. Equality checks
 * both fields through Checks.areEqual, hashing adds the two field hashes, and toString prints the
 * bytes element by element.
 */
package app.messaging;

import java.util.Arrays;
import java.util.UUID;

public final class OnCharacteristicRead extends LinkEvent {
    public UUID characteristicUuid;
    /**
     * The array is public and mutable. Changing its bytes changes hashCode, because the hash is
     * computed from its contents.
     */
    public byte[] value;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnCharacteristicRead) {
                OnCharacteristicRead other = (OnCharacteristicRead) o;
                if (Checks.areEqual(this.characteristicUuid, other.characteristicUuid) && 
                    Checks.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sum of the UUID hash from DataHelpers and the content hash of the bytes. Arrays.hashCode
        // returns 0 for a null array, so an event with no value adds nothing for it.
        return DataHelpers.nullableHashCode(this.characteristicUuid) + Arrays.hashCode(this.value);
    }

    @Override
    public String toString() {
        UUID uuid = this.characteristicUuid;
        // Arrays.toString prints each byte, or the word null for a null array. The result is
        // appended after the builder that already holds the prefix and the UUID.
        return MiscUtils.appendAndClose(", value=", Arrays.toString(this.value),
            CollectionFactory.builderWith(uuid, "OnCharacteristicRead(characteristicUUID="));
    }
}
