/*
 * Serializable pair of a deferred OTA schedule and the error from the last run; DeviceSystemInfo
 * holds one as its deferredOtaInfo property.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.OtaErrorCode;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import common.TraceUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeferredOtaDeviceInfo {
    public static final DeferredOtaDeviceInfo$Companion Companion = new DeferredOtaDeviceInfo$Companion(0);

    public DeferredOtaScheduleInfo schedule;

    public OtaErrorCode lastRunError;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeferredOtaDeviceInfo)) {
            return false;
        }
        DeferredOtaDeviceInfo deferredOtaDeviceInfo = (DeferredOtaDeviceInfo) other;
        // The schedule is compared by value through areEqual, while lastRunError is compared by
        // reference with ==.
        return Preconditions2.areEqual(this.schedule, deferredOtaDeviceInfo.schedule) && this.lastRunError == deferredOtaDeviceInfo.lastRunError;
    }

    @Override
    public int hashCode() {
        // Sums one helper result per field, covering both fields that equals compares, so equal
        // objects hash alike.
        return CoroutineUtils.startHash(this.schedule) + StringFormatter3.hashOrZero(this.lastRunError);
    }

    @Override
    public String toString() {
        // The output takes the form DeferredOtaDeviceInfo(schedule=..., lastRunError=...), with
        // the schedule part built first and passed in as the builder that finishToString
        // completes.
        return CollectionFactory.finishToString(this.lastRunError, ", lastRunError=", TraceUtils.builderWithValue(this.schedule, "DeferredOtaDeviceInfo(schedule="));
    }
}
