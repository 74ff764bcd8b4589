/*
 * Holds a text string together with an untyped Map named table. Equality, hashing and printing all
 * cover exactly these two fields, so a copy keeps a stable hash only while neither public field is
 * reassigned.
 */
package app.messaging;

import java.util.Map;

public final class MathExtraction {
    public String text;
    public Map table;

    public String toString() {
        return ToStringHelper.appendLast(this.table, ", table=", StringBuilders.newBuilderWithString("MathExtraction(text=", this.text));
    }

    public int hashCode() {
        return HashCodes.addHash(this.table, HashCodes.stringSeed(this.text));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MathExtraction) && Preconditions2.areEqual(this.text, ((MathExtraction) other).text) && Preconditions2.areEqual(this.table, ((MathExtraction) other).table);
    }
}
