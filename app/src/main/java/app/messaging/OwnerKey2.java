/*
 * Pairs an ownerKey with an ownedValue as a composite key, and both strings take part in equals
 * and hashCode.
 */
package app.messaging;

public final class OwnerKey2 {
    public String ownerKey;
    public String ownedValue;

    public String toString() {
        // The separator between the two fields comes from StringTable10, while the prefix and the
        // closing parenthesis are inline literals.
        return Strings2.concatFiveStrings("Key(ownerKey=", this.ownerKey, StringTable10.getStringAt(80), this.ownedValue, ")");
    }

    public int hashCode() {
        return ArgChecks.hashWithSeed(this.ownedValue, HashCodes.stringSeed(this.ownerKey));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OwnerKey2) && Preconditions2.areEqual(this.ownerKey, ((OwnerKey2) obj).ownerKey) && Preconditions2.areEqual(this.ownedValue, ((OwnerKey2) obj).ownedValue);
    }
}
