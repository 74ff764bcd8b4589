/*
 * Defines an OTA status message holding an active flag, an int error and three strings for the
 * update session, the install session and the OTA service version. The static block builds and
 * registers the default instance, which newBuilder and parseFrom use as their starting point.
 * ProtoParser2 gets the field layout, instances, builders and one shared parser by calling
 * dynamicMethod with integer codes.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.OtaDeviceInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class OTADeviceInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACTIVEOTA_FIELD_NUMBER = 1;
    public static final OTADeviceInfo DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int INSTALLSESSIONID_FIELD_NUMBER = 4;
    public static final int OTASERVICEVERSION_FIELD_NUMBER = 5;
    public static volatile Parser PARSER = null;
    public static final int UPDATEVERSIONSESSIONID_FIELD_NUMBER = 3;
    /**
     * activeOta_ starts false and error_ starts at 0, while the three strings start empty rather
     * than null.
     */
    public boolean activeOta_;
    public int error_;
    public String updateVersionSessionID_ = "";
    public String installSessionID_ = "";
    public String otaServiceVersion_ = "";

    public OTADeviceInfo() {
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is ready before any static method
        // reads it.
        OTADeviceInfo otaDeviceInfo = new OTADeviceInfo();
        DEFAULT_INSTANCE = otaDeviceInfo;
        ProtoParser2.registerDefaultInstance(otaDeviceInfo, OTADeviceInfo.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than an
     * OtaDeviceInfoBuilder.
     */
    public static OtaDeviceInfoBuilder newBuilder() {
        return (OtaDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OTADeviceInfo parseFrom(ByteBuffer data) {
        return (OTADeviceInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // In field-number order: activeOta_ (1), error_ (2), updateVersionSessionID_ (3),
                // installSessionID_ (4), otaServiceVersion_ (5). Because they are strings,
                // renaming a field requires editing them by hand.
                Object[] objArr = {"activeOta_", "error_", "updateVersionSessionID_", "installSessionID_", "otaServiceVersion_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OTADeviceInfo();
            case 4:
                return new OtaDeviceInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If two threads both see null here, the lock lets the first create and publish
                // the parser. The second then re-reads PARSER and returns that same parser.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (OTADeviceInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Codes other than 0 to 6 throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
