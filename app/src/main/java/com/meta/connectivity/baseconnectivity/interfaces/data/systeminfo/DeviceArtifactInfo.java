/*
 * Holds one device artifact, described by id, type and version, and is serialized through the
 * serializer that its Companion hands out. equals, hashCode and toString all visit the fields in
 * the order id, version, type, which is not the declaration order.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.StringFormatter3;
import app.messaging.StringHashes;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceArtifactInfo {
    public static final DeviceArtifactInfo$Companion Companion = new DeviceArtifactInfo$Companion(0);

    public String artifactId;

    public String artifactType;

    public String artifactVersion;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceArtifactInfo)) {
            return false;
        }
        DeviceArtifactInfo deviceArtifactInfo = (DeviceArtifactInfo) other;
        // Stops at the first field that differs, so all three fields must match for the objects to
        // be equal.
        return Preconditions2.areEqual(this.artifactId, deviceArtifactInfo.artifactId) && Preconditions2.areEqual(this.artifactVersion, deviceArtifactInfo.artifactVersion) && Preconditions2.areEqual(this.artifactType, deviceArtifactInfo.artifactType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, so every field that equals
        // checks also reaches the hash.
        int result = CoroutineUtils.startStringHash(this.artifactId);
        result = StringFormatter3.mixStringHash(this.artifactVersion, result);
        return StringHashes.addStringHash(this.artifactType, result);
    }

    @Override
    public String toString() {
        return StringConcat.concatSeven("DeviceArtifactInfo(artifactId=", this.artifactId, ", artifactVersion=", this.artifactVersion, ", artifactType=", this.artifactType, ")");
    }
}
