/*
 * Holds one thread-activity update as six public fields and defines value equality over them; the
 * companion serializer fills the fields when decoding and reads them when encoding. equals and
 * hashCode read the same six fields, so instances that compare equal produce the same hash and can
 * serve as map keys or set members.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringConcat;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ThreadActivityContextDelta extends DataClassSuper {

    /**
     * Static entry point whose serializer() returns the shared serializer singleton.
     */
    public static final ThreadActivityContextDelta$Companion Companion = new ThreadActivityContextDelta$Companion(0);

    public String readWatermarkTimestampMs;

    public String snippetPreview;

    /**
     * Boxed Long that may hold null, unlike the primitive timestamps; the serializer writes and
     * reads it as a nullable element at index 5.
     */
    public Long snippetTimestampMs;

    public long activityTimestampMs;

    public String snippetTopLevelOfflineThreadingId;

    public long snippetSupplementalOfflineThreadingId;

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once; a null or differently typed argument fails the
        // instanceof test and falls through to false.
        if (this != object) {
            if (object instanceof ThreadActivityContextDelta) {
                ThreadActivityContextDelta delta = (ThreadActivityContextDelta) object;
                if (this.activityTimestampMs == delta.activityTimestampMs && Preconditions2.areEqual(this.snippetTopLevelOfflineThreadingId, delta.snippetTopLevelOfflineThreadingId) && this.snippetSupplementalOfflineThreadingId == delta.snippetSupplementalOfflineThreadingId && Preconditions2.areEqual(this.readWatermarkTimestampMs, delta.readWatermarkTimestampMs) && Preconditions2.areEqual(this.snippetPreview, delta.snippetPreview) && Preconditions2.areEqual(this.snippetTimestampMs, delta.snippetTimestampMs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long activityTimestamp = this.activityTimestampMs;
        long supplementalId = this.snippetSupplementalOfflineThreadingId;
        // Chains the fields into one hash: the seeded helpers take the running value as their
        // seed, and the last two fields are mixed in with the multiply-by-31 step.
        int hash = StringConcat.hashLong(activityTimestamp);
        String topLevelId = this.snippetTopLevelOfflineThreadingId;
        int partialHash = StringConcat.hashLongWithSeed(supplementalId, StringConcat.hashStringWithSeed(topLevelId, hash)) + MiscUtils.hashCodeOrZero(this.readWatermarkTimestampMs);
        String preview = this.snippetPreview;
        return ((partialHash * 31) + MiscUtils.hashCodeOrZero(preview)) * 31 + ProviderFactory.nullableHash(this.snippetTimestampMs);
    }

    public ThreadActivityContextDelta() {
        super(0);
    }
}
