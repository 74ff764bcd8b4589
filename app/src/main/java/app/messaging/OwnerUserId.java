/*
 * Value type around a long user id: equal ids mean equal objects, and toString prints
 * OwnerUserId(id=<value>).
 */
package app.messaging;

public final class OwnerUserId {
    public final long id;

    public OwnerUserId(long j) {
        this.id = j;
    }

    @Override
    public boolean equals(Object obj) {
        long j = this.id;
        return (obj instanceof OwnerUserId) && j == ((OwnerUserId) obj).id;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the high word into the low one, as Long.hashCode does. Example: id (1L << 32) | 5
        // hashes to 1 ^ 5 = 4.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OwnerUserId(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
