/*
 * Mutable description of a device: its UUID, kind, SoC and build details, hardware type and an
 * optional node id. A new instance has every field null and is filled through the public fields.
 * equals, hashCode and toString read the seven fields in the same order. The static helper turns a
 * Device's UUID into text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.wearable.warp.core.api.transport.acdc.Device;

import java.util.UUID;

public final class DeviceConfig2 extends DataClassSuper {
    public String buildFlavor;
    public String buildTag;
    public String hardwareType;
    public DeviceKind deviceKind;
    public Integer nodeId;
    public String socBuild;
    public UUID deviceUuid;

    /**
     * Dereferences device, then device.info, then info.uuid, so a null at any step throws
     * NullPointerException. It never reads this class's own fields.
     */
    public static String getDeviceUuid(Device device) {
        return device.info.uuid.toString();
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceConfig2) {
                DeviceConfig2 deviceConfig = (DeviceConfig2) obj;
                // deviceKind is compared by reference with ==. The other six fields go through
                // Equality.areEqual.
                if (!Equality.areEqual(this.deviceUuid, deviceConfig.deviceUuid) || this.deviceKind != deviceConfig.deviceKind || !Equality.areEqual(this.socBuild, deviceConfig.socBuild) || !Equality.areEqual(this.buildFlavor, deviceConfig.buildFlavor) || !Equality.areEqual(this.buildTag, deviceConfig.buildTag) || !Equality.areEqual(this.hardwareType, deviceConfig.hardwareType) || !Equality.areEqual(this.nodeId, deviceConfig.nodeId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        // All fields are public and mutable. Changing one after the object is placed in a
        // hash-based collection changes its hash, and the entry can then no longer be found.
        int result = Hashing.first(this.deviceUuid);
        return ((((HashSteps.withObject(this.deviceKind, result) + NullableHash.of(this.socBuild)) * 31 + NullableHash.of(this.buildFlavor)) * 31 + NullableHash.of(this.buildTag)) * 31 + NullableHash.of(this.hardwareType)) * 31 + Values.hashOf(this.nodeId);
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        StringBuilder builder = Builders.withObject(this.deviceUuid, "DeviceConfig(deviceUUID=");
        // The text appended before deviceKind, and the text before buildTag, is fetched by index
        // from StringTable and TextTable rather than written as a literal. Changing that output
        // means changing those tables.
        builder.append(StringTable.get(149));
        builder.append(this.deviceKind);
        builder.append(", socBuild=");
        builder.append(this.socBuild);
        builder.append(", buildFlavor=");
        builder.append(this.buildFlavor);
        builder.append(TextTable.get(184));
        builder.append(this.buildTag);
        builder.append(", hardwareType=");
        builder.append(this.hardwareType);
        return ObjectTail.close(this.nodeId, ", nodeId=", builder);
    }

    public DeviceConfig2() {
        super(0);
        this.deviceUuid = null;
        this.deviceKind = null;
        this.socBuild = null;
        this.buildFlavor = null;
        this.buildTag = null;
        this.hardwareType = null;
        this.nodeId = null;
    }
}
