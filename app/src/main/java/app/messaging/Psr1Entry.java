/*
 * Logs a timestamp with a boolean success flag; equality and hashing cover both fields.
 */
package app.messaging;

public final class Psr1Entry {
    public long timestampMs;
    public boolean success;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Psr1Entry) {
            Psr1Entry psr1Entry = (Psr1Entry) obj;
            return this.timestampMs == psr1Entry.timestampMs && this.success == psr1Entry.success;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The timestamp hash seeds the result and the success flag is combined in, so the same
        // time with a different outcome still counts as a distinct entry.
        return BooleanHashHelper.combineBooleanHash(this.success, HashHelpers.hashLong(this.timestampMs));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        boolean z = this.success;
        // The printed label is PSR1Entry, which is spelled differently from the class name.
        return BooleanStringHelper.appendBooleanField(", success=", ProviderFactory.buildPrefix("PSR1Entry(timestampMs=", j), z);
    }
}
