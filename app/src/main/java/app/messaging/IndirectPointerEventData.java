/*
 * Holds one packed long and compares by it alone; the hash comes from ArgChecks.hashLong, so equal
 * values give equal hashes.
 */
package app.messaging;

public final class IndirectPointerEventData {
    public long packedValue;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerEventData)) {
            return false;
        }
        return this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return ArgChecks.hashLong(this.packedValue);
    }

    @Override
    public String toString() {
        return Strings2.concatCharLong("IndirectPointerEventData(packedValue=", ')', this.packedValue);
    }
}
