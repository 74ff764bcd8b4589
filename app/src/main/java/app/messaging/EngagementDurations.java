/*
 * Holds an app session duration and an optional lingering-surface duration, both in milliseconds,
 * and gives them value equality, hashing and a labelled text form.
 */
package app.messaging;

public final class EngagementDurations {
    public long appSessionDurationMs;
    public Long currentMajorLingeringSurfaceDurationMs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EngagementDurations) {
            EngagementDurations r5 = (EngagementDurations) obj;
            // The lingering-surface value is a boxed Long that may be null, so it goes through
            // ObjectChecks.areEqual, while the primitive session length is compared with ==.
            return this.appSessionDurationMs == r5.appSessionDurationMs && ObjectChecks.areEqual(this.currentMajorLingeringSurfaceDurationMs, r5.currentMajorLingeringSurfaceDurationMs);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two field hashes are added rather than chained, which still covers both fields that
        // equals reads.
        return HashHelpers.hashLong(this.appSessionDurationMs) + CommonHelpers.hashObject(this.currentMajorLingeringSurfaceDurationMs);
    }

    @Override
    public String toString() {
        long j = this.appSessionDurationMs;
        return MessagingUtils2.appendWrapped(this.currentMajorLingeringSurfaceDurationMs, ", currentMajorLingeringSurfaceDurationMs=",
                ProviderFactory.buildPrefix("EngagementDurations(appSessionDurationMs=", j));
    }
}
