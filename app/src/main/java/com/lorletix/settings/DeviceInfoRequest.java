/*
 * Defines a three-field message holding a protobuf Timestamp, a timezone string and a request UUID
 * as bytes, built on ProtoParser2. A static block creates and registers one shared default
 * instance, and newBuilder and parseFrom both start from it. ProtoParser2 reaches everything else
 * through dynamicMethod. Depending on an integer code, that method returns the field layout, a
 * fresh instance, a builder, the default instance or a parser that is created once and then
 * shared.
 */
package com.lorletix.settings;

import com.google.protobuf.ByteString;
import app.messaging.CollectionFactory;
import messaging.DeviceInfoRequestBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.FieldInfo;

import java.nio.ByteBuffer;

public final class DeviceInfoRequest extends ProtoParser2 implements MessageOrBuilder {
    public static final DeviceInfoRequest DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public static final int REQUESTUUID_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TIMEZONE_FIELD_NUMBER = 2;
    /**
     * Left null on a fresh instance, unlike timezone_ and requestUuid_, which start as empty
     * values.
     */
    public com.google.protobuf.Timestamp timestamp_;
    public String timezone_ = "";
    public ByteString requestUuid_ = ByteString.EMPTY;

    public DeviceInfoRequest() {
    }

    static {
        // Runs once during class initialization, so DEFAULT_INSTANCE is set before any static
        // method can read it.
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest();
        DEFAULT_INSTANCE = deviceInfoRequest;
        ProtoParser2.registerDefaultInstance(deviceInfoRequest, DeviceInfoRequest.class);
    }

    public static DeviceInfoRequestBuilder newBuilder() {
        // The cast throws ClassCastException if createBuilder yields anything other than a
        // DeviceInfoRequestBuilder.
        return (DeviceInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoRequest parseFrom(ByteBuffer data) {
        return (DeviceInfoRequest) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            // Codes 0 and 1 return fixed values, the byte 1 and null, without consulting any
            // instance state.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names appear in field-number order: timestamp_ (1), timezone_ (2), requestUuid_
                // (3). They are plain strings, so the compiler will not flag a field rename that
                // leaves them stale.
                Object[] objArr = {"timestamp_", "timezone_", "requestUuid_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfoRequest();
            case 4:
                return new DeviceInfoRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists.
                // The second read inside the lock stops two racing threads from each building one.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeviceInfoRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Any code outside 0 to 6 ends here.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
