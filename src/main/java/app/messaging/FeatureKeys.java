/*
 * Immutable pair of key strings, a last-timestamp key and a session-count key, with value
 * equality, hashing and a string form over both.
 */
package app.messaging;

public final class FeatureKeys {
    public final String lastTimestampMs;
    public final String sessionCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureKeys)) {
            return false;
        }
        FeatureKeys otherKeys = (FeatureKeys) other;
        // Both fields must be non-null here, since a null field on this object makes String.equals
        // throw NullPointerException.
        return this.lastTimestampMs.equals(otherKeys.lastTimestampMs) && this.sessionCount.equals(otherKeys.sessionCount);
    }

    @Override
    public final int hashCode() {
        // The timestamp key's hash seeds the combination and the session count is folded in.
        return MessagingHelpers2.hashWithSeed(this.sessionCount, CoroutineUtils.hashOfString(this.lastTimestampMs));
    }

    @Override
    public final String toString() {
        return ToStringFormatter.formatTwoStrings("FeatureKeys(lastTimestampMs=", this.lastTimestampMs, ", sessionCount=", this.sessionCount);
    }

    /**
     * Arguments are taken in field order: first the timestamp key, then the session count key.
     */
    public FeatureKeys(String str, String str2) {
        this.lastTimestampMs = str;
        this.sessionCount = str2;
    }
}
