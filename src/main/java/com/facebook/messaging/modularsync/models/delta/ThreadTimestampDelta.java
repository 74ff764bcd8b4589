/*
 * Holds one thread timestamp update in six public fields with value equality; the companion
 * serializer assigns the fields on decode and reads them on encode. equals and hashCode use the
 * same six fields, so equal instances hash alike.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;
import app.messaging.StringConcat;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ThreadTimestampDelta extends DataClassSuper {

    public static final ThreadTimestampDelta$Companion Companion = new ThreadTimestampDelta$Companion(0);
    public long activityTimestampMs;
    /**
     * Plain int, compared with == and added directly into the hash.
     */
    public int deltaType;

    public String offlineThreadingId;

    public String readWatermarkTimestampMs;
    /**
     * Boxed Long fields that can hold null; the serializer writes them as nullable elements at
     * indices 2 and 3.
     */
    public Long snippetOfflineThreadingId;
    public Long threadOfflineThreadingId;

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once; null or another type fails instanceof and
        // yields false.
        if (this != object) {
            if (object instanceof ThreadTimestampDelta) {
                ThreadTimestampDelta delta = (ThreadTimestampDelta) object;
                if (this.activityTimestampMs == delta.activityTimestampMs && Preconditions2.areEqual(this.readWatermarkTimestampMs, delta.readWatermarkTimestampMs) && Preconditions2.areEqual(this.threadOfflineThreadingId, delta.threadOfflineThreadingId) && Preconditions2.areEqual(this.snippetOfflineThreadingId, delta.snippetOfflineThreadingId) && this.deltaType == delta.deltaType && Preconditions2.areEqual(this.offlineThreadingId, delta.offlineThreadingId)) {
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
        // Seeds the hash with the activity timestamp and folds in the read watermark through a
        // seeded helper. It then mixes in the two ids, deltaType and offlineThreadingId with the
        // multiply-by-31 step.
        int hash = AppointmentEventHelper.hashLong(activityTimestamp);
        String readWatermark = this.readWatermarkTimestampMs;
        return (((StringConcat.hashStringWithSeed(readWatermark, hash) + StringConcat.hashNullableLong(this.threadOfflineThreadingId)) * 31 + StringConcat.hashNullableLong(this.snippetOfflineThreadingId)) * 31 + this.deltaType) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    public ThreadTimestampDelta() {
        super(0);
    }
}
