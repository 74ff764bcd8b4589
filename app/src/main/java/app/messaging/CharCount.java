/*
 * Value holder for a single integer count; equality, hashing and the text form all come from that
 * count alone.
 */
package app.messaging;

    public final class CharCount implements ValueType {
    public int count;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CharCount && ((CharCount) other).count == this.count);
    }

    @Override
    public int hashCode() {
        // Returning the count itself as the hash keeps equal objects hashing alike, so a count of
        // 5 hashes to 5.
        return this.count;
    }

    @Override
    public String toString() {
        return StringUtils2.concatStringIntString("CharCount(count=", ")", this.count);
    }
}
