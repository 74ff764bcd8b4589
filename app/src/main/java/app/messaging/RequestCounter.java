/*
 * Event holding an int count; equality compares the counts, and hashCode returns the count itself,
 * so count 3 hashes to 3.
 */
package app.messaging;

public final class RequestCounter extends SyncGroupEvent {
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestCounter) {
                RequestCounter counter = (RequestCounter) other;
                if (this.count == counter.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.count;
    }
}
