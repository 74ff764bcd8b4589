/*
 * Holds an artifact's three string fields on the ProtoParser2 base. The class initializer builds
 * and registers one default instance, which both newBuilder and parseFrom start from.
 * dynamicMethod maps an integer code to a flag byte, the field-name table, a new message or
 * builder, the default instance, or a shared parser made on the first request.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.DeviceArtifactInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

/**
 * One artifact installed on the device, as DeviceInfoResponse lists it: its id, version and type
 * (the fields of the app's DeviceArtifactInfo).
 */
public final class DeviceArtifactInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final int ARTIFACTID_FIELD_NUMBER = 1;
    public static final int ARTIFACTTYPE_FIELD_NUMBER = 3;
    public static final int ARTIFACTVERSION_FIELD_NUMBER = 2;
    public static final DeviceArtifactInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Each string field starts empty rather than null.
     */
    public String artifactId_ = "";
    public String artifactVersion_ = "";
    public String artifactType_ = "";

    public DeviceArtifactInfo() {
    }

    static {
        DeviceArtifactInfo deviceArtifactInfo = new DeviceArtifactInfo();
        DEFAULT_INSTANCE = deviceArtifactInfo;
        ProtoParser2.registerDefaultInstance(deviceArtifactInfo, DeviceArtifactInfo.class);
    }

    public static DeviceArtifactInfoBuilder newBuilder() {
        return (DeviceArtifactInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceArtifactInfo parseFrom(ByteBuffer data) {
        return (DeviceArtifactInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // Ordered by field number (id 1, version 2, type 3), which differs from the order
                // the number constants are declared in.
                Object[] objArr = {"artifactId_", "artifactVersion_", "artifactType_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceArtifactInfo();
            case 4:
                return new DeviceArtifactInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Checks again under the class lock, so only one of several threads that raced
                // past the null check above creates and stores a parser here.
                synchronized (DeviceArtifactInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Any code outside 0 to 6, for example 7, ends here and throws.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
