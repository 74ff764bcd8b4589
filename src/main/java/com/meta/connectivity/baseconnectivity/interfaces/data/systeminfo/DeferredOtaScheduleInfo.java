/*
 * Serializable schedule record that pairs a DeferredOtaScheduleState with a boxed, possibly null
 * target version; DeferredOtaDeviceInfo holds one as its schedule.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import app.messaging.StringFormatter3;
import app.messaging.TraceUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeferredOtaScheduleInfo {
    public static final DeferredOtaScheduleInfo$Companion Companion = new DeferredOtaScheduleInfo$Companion(0);
    /**
     * Has one slot per property in declaration order: state gets a LazyValue4 from
     * ServiceFactory2.ofKeyed and targetVersion gets null, following the null-means-none rule of
     * DeviceSystemInfo's table.
     */
    public static final LazyValue4[] $childSerializers = {ServiceFactory2.ofKeyed(LazyMode.DEFAULT, 146), null};

    /**
     * equals compares this field with ==, so only the same reference counts as a match.
     */
    public DeferredOtaScheduleState state;

    public Long targetVersion;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeferredOtaScheduleInfo)) {
            return false;
        }
        DeferredOtaScheduleInfo deferredOtaScheduleInfo = (DeferredOtaScheduleInfo) other;
        // state must be the same reference, and targetVersion must be equal by value through
        // areEqual.
        return this.state == deferredOtaScheduleInfo.state && Preconditions2.areEqual(this.targetVersion, deferredOtaScheduleInfo.targetVersion);
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.startHash(this.state) + StringFormatter3.hashOrZero(this.targetVersion);
    }

    @Override
    public String toString() {
        return CollectionFactory.finishToString(this.targetVersion, ", targetVersion=", TraceUtils.builderWithValue(this.state, "DeferredOtaScheduleInfo(state="));
    }
}
