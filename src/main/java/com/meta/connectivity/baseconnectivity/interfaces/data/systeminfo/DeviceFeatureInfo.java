/*
 * Serializable record of one named device feature and its FeatureStatus. equals, hashCode and
 * toString handle featureName first and featureStatus second, which is the reverse of the
 * declaration order.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.IndexedProvider2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import common.TraceUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceFeatureInfo {
    public static final DeviceFeatureInfo$Companion Companion = new DeviceFeatureInfo$Companion(0);
    /**
     * Two slots, one per property; only the second holds a LazyValue4, made by
     * IndexedProvider2.wrapInteger.
     */
    public static final LazyValue4[] $childSerializers = {null, IndexedProvider2.wrapInteger(LazyMode.DEFAULT, 156)};

    public FeatureStatus featureStatus;

    public String featureName;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceFeatureInfo)) {
            return false;
        }
        DeviceFeatureInfo deviceFeatureInfo = (DeviceFeatureInfo) other;
        // featureName must match by value through areEqual, and featureStatus must be the same
        // reference under ==.
        return Preconditions2.areEqual(this.featureName, deviceFeatureInfo.featureName) && this.featureStatus == deviceFeatureInfo.featureStatus;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.startStringHash(this.featureName);
        // Folds featureStatus into the featureName hash, in the same order that equals uses.
        return CoroutineUtils.addHash(this.featureStatus, result);
    }

    @Override
    public String toString() {
        return CollectionFactory.finishToString(this.featureStatus, ", featureStatus=", TraceUtils.builderWithString("DeviceFeatureInfo(featureName=", this.featureName));
    }
}
