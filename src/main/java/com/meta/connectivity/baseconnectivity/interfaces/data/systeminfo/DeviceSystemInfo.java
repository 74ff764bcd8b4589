/*
 * Holds a device's system report as 28 public reference-typed properties: build and version
 * strings, identifiers, counters, an OTA error value, a map, three lists and a
 * DeferredOtaDeviceInfo. It is marked @Serializable, so kotlinx.serialization encodes and decodes
 * it through the serializer its companion returns. The static block fills $childSerializers with
 * one slot per property when the class is initialised. equals, hashCode and toString each walk
 * every property in declaration order, so adding, removing or reordering a field means updating
 * all three and the serializer table together.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo;

import common.ArrayCopies;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import common.FinalHashes;
import app.messaging.HashCodes;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory;
import common.LazyValueProvider;
import common.LazyValues;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import common.StringConstants;
import app.messaging.StringFormatter3;
import common.StringLookup;
import app.messaging.StringResources;
import app.messaging.StringTable;
import common.TraceUtils;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceSystemInfo {
    public static final DeviceSystemInfo$Companion Companion = new DeviceSystemInfo$Companion(0);
    /**
     * Built once in the static block below and indexed by property, so its length has to stay
     * equal to the property count of 28.
     */
    public static final LazyValue4[] $childSerializers;

    public String deviceIdentifier;

    public Long deviceTime;

    public String mcuBuild;

    public String socBuild;

    public String deviceSerial;

    public String skuCode;

    public String deviceName;

    public String loggingName;

    public String deviceUUID;

    public String firmwareVersion;

    public String softwareVersion;

    /**
     * An integer code rather than an enum, compared by value through areEqual.
     */
    public Integer deviceType;

    public String deviceModel;

    /**
     * The only property that equals compares with ==; every other property goes through areEqual.
     */
    public CloudOtaError cloudOtaError;

    public String deviceOtaLangPackVersion;

    /**
     * This map and the three raw lists below declare no element types here; equals and hashCode
     * pass each one whole to a helper.
     */
    public Map conversationVoiceInfo;

    public List deviceArtifacts;

    public List deviceFeatures;

    public List buildFlags;

    public String releaseChannel;

    public String wearablesReleaseVersion;

    public Integer bootCount;

    public DeferredOtaDeviceInfo deferredOtaInfo;

    public String otaServiceVersion;

    public String bundleDeviceSerial;

    public Boolean isAdhocBuild;

    public Integer platformVersion;

    /**
     * The last of the 28 properties; hashCode handles it with FinalHashes.tailHash and toString
     * with finishToString.
     */
    public Integer preferredTtsPlaybackOpusCeltCbrBitrateBps;

    // Serializers by property index; null where the property needs none.
    static {
        // Final table of 28 slots, one per property. Counting the fields in declaration order, the
        // filled slots 13 and 15 to 18 line up with cloudOtaError, conversationVoiceInfo,
        // deviceArtifacts, deviceFeatures and buildFlags.
        LazyValue4[] serializers = new LazyValue4[28];
        // Staging array for slots 0 to 26; slot 27 is filled separately below.
        LazyValue4[] leading = new LazyValue4[27];
        leading[0] = null;
        leading[1] = null;
        leading[2] = null;
        leading[3] = null;
        leading[4] = null;
        leading[5] = null;
        leading[6] = null;
        leading[7] = null;
        leading[8] = null;
        leading[9] = null;
        leading[10] = null;
        leading[11] = null;
        leading[12] = null;
        // Every factory call in this block shares this one mode value.
        Integer mode = LazyMode.DEFAULT;
        leading[13] = LazyValueFactory.create(mode, 51);
        leading[14] = null;
        leading[15] = LazyValueProvider.provide(mode, 132);
        // Slot 16 wraps a ServiceFactory2 through LazyValues.of, while the neighbouring slots pass
        // a number straight to a factory.
        leading[16] = LazyValues.of(mode, new ServiceFactory2(147));
        leading[17] = LazyValueFactory.create(mode, 52);
        leading[18] = LazyValueFactory.create(mode, 53);
        leading[19] = null;
        leading[20] = null;
        leading[21] = null;
        leading[22] = null;
        leading[23] = null;
        leading[24] = null;
        leading[25] = null;
        leading[26] = null;
        // The boolean that copyInto returns becomes 1 or 0 and is used as the source position for
        // the copy into the last slot.
        int offset = ArrayCopies.copyInto(leading, serializers) ? 1 : 0;
        // Copies one element into slot 27, the last of the 28, from a source array whose only
        // entry is null.
        System.arraycopy(new LazyValue4[]{null}, offset, serializers, 27, 1);
        // The table is assigned only after every slot is set, so code that runs after class
        // initialisation sees the complete table.
        $childSerializers = serializers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSystemInfo)) {
            return false;
        }
        DeviceSystemInfo deviceSystemInfo = (DeviceSystemInfo) other;
        // Checks the 28 properties in declaration order and stops at the first mismatch. A new
        // property must be added here, in hashCode and toString, and in the serializer table at
        // the matching index.
        return Preconditions2.areEqual(this.deviceIdentifier, deviceSystemInfo.deviceIdentifier) && Preconditions2.areEqual(this.deviceTime, deviceSystemInfo.deviceTime) && Preconditions2.areEqual(this.mcuBuild, deviceSystemInfo.mcuBuild) && Preconditions2.areEqual(this.socBuild, deviceSystemInfo.socBuild) && Preconditions2.areEqual(this.deviceSerial, deviceSystemInfo.deviceSerial) && Preconditions2.areEqual(this.skuCode, deviceSystemInfo.skuCode) && Preconditions2.areEqual(this.deviceName, deviceSystemInfo.deviceName) && Preconditions2.areEqual(this.loggingName, deviceSystemInfo.loggingName) && Preconditions2.areEqual(this.deviceUUID, deviceSystemInfo.deviceUUID) && Preconditions2.areEqual(this.firmwareVersion, deviceSystemInfo.firmwareVersion) && Preconditions2.areEqual(this.softwareVersion, deviceSystemInfo.softwareVersion) && Preconditions2.areEqual(this.deviceType, deviceSystemInfo.deviceType) && Preconditions2.areEqual(this.deviceModel, deviceSystemInfo.deviceModel) && this.cloudOtaError == deviceSystemInfo.cloudOtaError && Preconditions2.areEqual(this.deviceOtaLangPackVersion, deviceSystemInfo.deviceOtaLangPackVersion) && Preconditions2.areEqual(this.conversationVoiceInfo, deviceSystemInfo.conversationVoiceInfo) && Preconditions2.areEqual(this.deviceArtifacts, deviceSystemInfo.deviceArtifacts) && Preconditions2.areEqual(this.deviceFeatures, deviceSystemInfo.deviceFeatures) && Preconditions2.areEqual(this.buildFlags, deviceSystemInfo.buildFlags) && Preconditions2.areEqual(this.releaseChannel, deviceSystemInfo.releaseChannel) && Preconditions2.areEqual(this.wearablesReleaseVersion, deviceSystemInfo.wearablesReleaseVersion) && Preconditions2.areEqual(this.bootCount, deviceSystemInfo.bootCount) && Preconditions2.areEqual(this.deferredOtaInfo, deviceSystemInfo.deferredOtaInfo) && Preconditions2.areEqual(this.otaServiceVersion, deviceSystemInfo.otaServiceVersion) && Preconditions2.areEqual(this.bundleDeviceSerial, deviceSystemInfo.bundleDeviceSerial) && Preconditions2.areEqual(this.isAdhocBuild, deviceSystemInfo.isAdhocBuild) && Preconditions2.areEqual(this.platformVersion, deviceSystemInfo.platformVersion) && Preconditions2.areEqual(this.preferredTtsPlaybackOpusCeltCbrBitrateBps, deviceSystemInfo.preferredTtsPlaybackOpusCeltCbrBitrateBps);
    }

    @Override
    public int hashCode() {
        // Uses a multiply-by-31 combining scheme. For example, if the first two helpers sum to 5
        // and mcuBuild contributes 2, then result is (5 * 31 + 2) * 31 = 4867. int arithmetic
        // wraps on overflow without raising an error.
        int result = ((CoroutineUtils.startStringHash(this.deviceIdentifier) + StringFormatter3.hashOrZero(this.deviceTime)) * 31 + HashCodes.stringHashOrZero(this.mcuBuild)) * 31;
        result = StringFormatter3.mixStringHash(this.socBuild, result);
        result = StringFormatter3.mixStringHash(this.deviceSerial, result);
        result = StringFormatter3.mixStringHash(this.skuCode, result);
        result = StringFormatter3.mixStringHash(this.deviceName, result);
        // After loggingName, deviceUUID is added and the sum is multiplied by 31, so the next
        // helper starts from a shifted value.
        result = (StringFormatter3.mixStringHash(this.loggingName, result) + HashCodes.stringHashOrZero(this.deviceUUID)) * 31;
        // Covers firmwareVersion through conversationVoiceInfo in declaration order, with a
        // multiply-by-31 between each pair of terms and a final one before the list helpers.
        result = ((((((StringFormatter3.mixStringHash(this.firmwareVersion, result) + HashCodes.stringHashOrZero(this.softwareVersion)) * 31 + StringFormatter3.hashOrZero(this.deviceType)) * 31 + HashCodes.stringHashOrZero(this.deviceModel)) * 31
                + StringFormatter3.hashOrZero(this.cloudOtaError)) * 31 + HashCodes.stringHashOrZero(this.deviceOtaLangPackVersion)) * 31 + StringFormatter3.hashOrZero(this.conversationVoiceInfo)) * 31;
        // Each of the three list properties goes through mixListHash together with the running
        // result.
        result = StringFormatter3.mixListHash(this.deviceArtifacts, result);
        result = StringFormatter3.mixListHash(this.deviceFeatures, result);
        // Adds the remaining properties from releaseChannel to the last one, which tailHash
        // handles, so every property that equals compares also reaches the hash.
        return ((((((((StringFormatter3.mixListHash(this.buildFlags, result) + HashCodes.stringHashOrZero(this.releaseChannel)) * 31 + HashCodes.stringHashOrZero(this.wearablesReleaseVersion)) * 31 + StringFormatter3.hashOrZero(this.bootCount)) * 31
                + StringFormatter3.hashOrZero(this.deferredOtaInfo)) * 31 + HashCodes.stringHashOrZero(this.otaServiceVersion)) * 31 + HashCodes.stringHashOrZero(this.bundleDeviceSerial)) * 31 + StringFormatter3.hashOrZero(this.isAdhocBuild)) * 31 + StringFormatter3.hashOrZero(this.platformVersion))
                * 31 + FinalHashes.tailHash(this.preferredTtsPlaybackOpusCeltCbrBitrateBps);
    }

    @Override
    public String toString() {
        // Starts the text with the class name and deviceIdentifier, then appends a label and a
        // value for each following property in declaration order.
        StringBuilder sb = TraceUtils.builderWithString("DeviceSystemInfo(deviceIdentifier=", this.deviceIdentifier);
        // The label before deviceTime comes from StringTable.get(5) rather than a literal, so
        // changing that table entry changes this output.
        sb.append(StringTable.get(5));
        sb.append(this.deviceTime);
        sb.append(", mcuBuild=");
        sb.append(this.mcuBuild);
        sb.append(", socBuild=");
        sb.append(this.socBuild);
        sb.append(", deviceSerial=");
        sb.append(this.deviceSerial);
        sb.append(", skuCode=");
        sb.append(this.skuCode);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", loggingName=");
        sb.append(this.loggingName);
        sb.append(", deviceUUID=");
        sb.append(this.deviceUUID);
        // The labels before firmwareVersion, softwareVersion, deviceModel and releaseChannel also
        // come from lookup calls rather than literals.
        sb.append(StringLookup.get(152));
        sb.append(this.firmwareVersion);
        sb.append(StringResources.get(173));
        sb.append(this.softwareVersion);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(StringLookup.get(161));
        sb.append(this.deviceModel);
        sb.append(", cloudOtaError=");
        sb.append(this.cloudOtaError);
        sb.append(", deviceOtaLangPackVersion=");
        sb.append(this.deviceOtaLangPackVersion);
        sb.append(", conversationVoiceInfo=");
        sb.append(this.conversationVoiceInfo);
        sb.append(", deviceArtifacts=");
        sb.append(this.deviceArtifacts);
        sb.append(", deviceFeatures=");
        sb.append(this.deviceFeatures);
        sb.append(", buildFlags=");
        sb.append(this.buildFlags);
        sb.append(StringConstants.get(0));
        sb.append(this.releaseChannel);
        sb.append(", wearablesReleaseVersion=");
        sb.append(this.wearablesReleaseVersion);
        sb.append(", bootCount=");
        sb.append(this.bootCount);
        sb.append(", deferredOtaInfo=");
        sb.append(this.deferredOtaInfo);
        sb.append(", otaServiceVersion=");
        sb.append(this.otaServiceVersion);
        sb.append(", bundleDeviceSerial=");
        sb.append(this.bundleDeviceSerial);
        sb.append(", isAdhocBuild=");
        sb.append(this.isAdhocBuild);
        sb.append(", platformVersion=");
        sb.append(this.platformVersion);
        // Passes the last property, its literal label and the builder to finishToString, and its
        // result is the returned string.
        return CollectionFactory.finishToString(this.preferredTtsPlaybackOpusCeltCbrBitrateBps, ", preferredTtsPlaybackOpusCeltCbrBitrateBps=", sb);
    }
}
