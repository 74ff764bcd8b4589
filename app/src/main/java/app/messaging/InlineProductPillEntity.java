/*
 * Ties a key to a citationId for an inline pill. Equality and hashing cover both strings, with the
 * hash seeded from key and then extended by citationId.
 */
package app.messaging;

public final class InlineProductPillEntity {
    public String key;
    public String citationId;

    public String toString() {
        return Strings2.concatFiveStrings("InlineProductPillEntity(key=", this.key, ", citationId=", this.citationId, ")");
    }

    public int hashCode() {
        return StringHashes.hashWithSeed(this.citationId, HashCodes.stringSeed(this.key));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The same citationId under two different keys yields two unequal entities.
        return (obj instanceof InlineProductPillEntity) && Preconditions2.areEqual(this.key, ((InlineProductPillEntity) obj).key) && Preconditions2.areEqual(this.citationId, ((InlineProductPillEntity) obj).citationId);
    }
}
