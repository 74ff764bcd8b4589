/*
 * Defines the device information reply. It combines build, serial, type, status and UUID values
 * with nested OTA, deferred OTA and custom wakeword messages. It also holds repeated error
 * summaries, artifacts, features and build flags, a map of conversation voice info, and request
 * UUID bytes. A static block registers one default instance, which newBuilder and parseFrom start
 * from. ProtoParser2 reaches the layout, constructors, builder and shared parser by passing
 * integer codes to dynamicMethod.
 */
package com.lorletix.settings;

import com.google.protobuf.ByteString;
import app.messaging.CollectionFactory;
import messaging.DeviceInfoResponseBuilder;
import app.messaging.ProtoMap;
import app.messaging.EmptyPaymentConfigD;
import app.messaging.EmptyProtoList;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class DeviceInfoResponse extends ProtoParser2 implements MessageOrBuilder {
    public static final int BOOTCOUNT_FIELD_NUMBER = 19;
    public static final int BTCADDRESS_FIELD_NUMBER = 11;
    public static final int BUILDFLAGS_FIELD_NUMBER = 17;
    public static final int BUILDFLAVOR_FIELD_NUMBER = 7;
    public static final int BUILDINFO_FIELD_NUMBER = 1;
    public static final int BUNDLESERIAL_FIELD_NUMBER = 21;
    public static final int CONVERSATIONVOICEINFO_FIELD_NUMBER = 15;
    public static final int CUSTOM_WAKEWORD_INFO_FIELD_NUMBER = 23;
    public static final DeviceInfoResponse DEFAULT_INSTANCE;
    public static final int DEFERREDOTAINFO_FIELD_NUMBER = 20;
    public static final int DEVICEARTIFACTS_FIELD_NUMBER = 14;
    public static final int DEVICEFEATURES_FIELD_NUMBER = 16;
    public static final int DEVICESERIAL_FIELD_NUMBER = 2;
    public static final int DEVICETYPE_FIELD_NUMBER = 4;
    public static final int DEVICEUUID_FIELD_NUMBER = 6;
    public static final int ERRORSUMMARY_FIELD_NUMBER = 10;
    public static final int HARDWARETYPE_FIELD_NUMBER = 12;
    public static final int OTADEVICEINFO_FIELD_NUMBER = 8;
    public static volatile Parser PARSER = null;
    public static final int PREFERREDTTSPLAYBACKOPUSCELTCBRBITRATEBPS_FIELD_NUMBER = 22;
    public static final int PRODUCTTYPE_FIELD_NUMBER = 9;
    public static final int REQUESTUUID_FIELD_NUMBER = 18;
    public static final int SKUCODE_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int VOICEINFO_FIELD_NUMBER = 13;
    /**
     * Scalar fields start at zero, and message fields such as otaDeviceInfo_, deferredOtaInfo_ and
     * customWakewordInfo_ start null. Only the string, bytes, list and map fields below get
     * non-null empty defaults.
     */
    public int bootCount_;
    public int buildFlavor_;
    public DeviceInfoResponse$CustomWakewordInfo customWakewordInfo_;
    public DeferredOtaInfo deferredOtaInfo_;
    public int deviceType_;
    public OTADeviceInfo otaDeviceInfo_;
    public int preferredTtsPlaybackOpusCeltCbrBitrateBps_;
    public int productType_;
    public long skuCode_;
    public int status_;
    public String buildInfo_ = "";
    public String deviceSerial_ = "";
    public String deviceUuid_ = "";
    /**
     * Starts as the shared EmptyProtoList.EMPTY rather than a new list, as do deviceArtifacts_,
     * deviceFeatures_ and buildFlags_. conversationVoiceInfo_ likewise starts as ProtoMap.EMPTY.
     */
    public ProtoList errorSummary_ = EmptyProtoList.EMPTY;
    public String btcAddress_ = "";
    public String hardwareType_ = "";
    public String voiceInfo_ = "";
    public ProtoList deviceArtifacts_ = EmptyProtoList.EMPTY;
    public ProtoMap conversationVoiceInfo_ = ProtoMap.EMPTY;
    public ProtoList deviceFeatures_ = EmptyProtoList.EMPTY;
    public ProtoList buildFlags_ = EmptyProtoList.EMPTY;
    public ByteString requestUuid_ = ByteString.EMPTY;
    public String bundleSerial_ = "";

    public DeviceInfoResponse() {
    }

    static {
        // Runs once during class initialization, so DEFAULT_INSTANCE is assigned before
        // newBuilder, parseFrom or dynamicMethod read it.
        DeviceInfoResponse deviceInfoResponse = new DeviceInfoResponse();
        DEFAULT_INSTANCE = deviceInfoResponse;
        ProtoParser2.registerDefaultInstance(deviceInfoResponse, DeviceInfoResponse.class);
    }

    /**
     * Casts whatever createBuilder returns; any type other than DeviceInfoResponseBuilder throws
     * ClassCastException.
     */
    public static DeviceInfoResponseBuilder newBuilder() {
        return (DeviceInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Hands DEFAULT_INSTANCE to ProtoParser2.parseFrom as the template and casts the result back
     * to DeviceInfoResponse.
     */
    public static DeviceInfoResponse parseFrom(ByteBuffer data) {
        return (DeviceInfoResponse) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            // Codes 0 and 1 return the fixed values byte 1 and null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names run in field-number order, from buildInfo_ (1) and deviceSerial_ (2)
                // up to customWakewordInfo_ (23). Class objects follow errorSummary_,
                // deviceArtifacts_ and deviceFeatures_, and EmptyPaymentConfigD.config follows
                // conversationVoiceInfo_. Each companion entry therefore has to stay beside its
                // field when entries are added. Because the names are text, a field rename leaves
                // them behind unnoticed.
                Object[] objArr = {"buildInfo_", "deviceSerial_", "", "deviceType_", "status_", "deviceUuid_", "buildFlavor_", "otaDeviceInfo_", "productType_", "errorSummary_", OtaErrorSummaryOuterClass$OtaErrorSummary.class, "btcAddress_", "hardwareType_", "voiceInfo_", "deviceArtifacts_", DeviceArtifactInfo.class, "conversationVoiceInfo_", EmptyPaymentConfigD.config, "deviceFeatures_", DeviceFeatureInfo.class, "buildFlags_", "requestUuid_", "bootCount_", "deferredOtaInfo_", "bundleSerial_", "preferredTtsPlaybackOpusCeltCbrBitrateBps_", "customWakewordInfo_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfoResponse();
            case 4:
                return new DeviceInfoResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: once a parser exists, callers
                // return it without locking. The re-read inside the lock means only the first of
                // several racing threads creates one.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeviceInfoResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Any code outside 0 to 6 throws.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
