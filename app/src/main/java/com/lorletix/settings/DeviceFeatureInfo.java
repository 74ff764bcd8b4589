/*
 * Holds a feature's name and numeric status on the ProtoParser2 base. One default instance, made
 * and registered in the static initializer, is where newBuilder and parseFrom start. For each
 * integer code, dynamicMethod returns a flag byte, the field-name table, a new message or builder,
 * the default instance, or a parser built lazily and kept in PARSER.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.DeviceFeatureInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

/**
 * One feature of the device, as DeviceInfoResponse lists it: its name and status (the fields of the
 * app's DeviceFeatureInfo; the status is the enum's number).
 */
public final class DeviceFeatureInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final DeviceFeatureInfo DEFAULT_INSTANCE;
    public static final int FEATURENAME_FIELD_NUMBER = 1;
    public static final int FEATURESTATUS_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    /**
     * The status enum's number, which is 0 until set.
     */
    public int featureStatus_;
    public String featureName_ = "";

    public DeviceFeatureInfo() {
    }

    static {
        // Registered together with this class before any static method of it can run, because Java
        // finishes the static initializer first.
        DeviceFeatureInfo deviceFeatureInfo = new DeviceFeatureInfo();
        DEFAULT_INSTANCE = deviceFeatureInfo;
        ProtoParser2.registerDefaultInstance(deviceFeatureInfo, DeviceFeatureInfo.class);
    }

    public static DeviceFeatureInfoBuilder newBuilder() {
        return (DeviceFeatureInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceFeatureInfo parseFrom(ByteBuffer data) {
        return (DeviceFeatureInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // The name comes first (field 1), then the status (field 2), matching the number
                // constants.
                Object[] objArr = {"featureName_", "featureStatus_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceFeatureInfo();
            case 4:
                return new DeviceFeatureInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once a parser is stored, it is returned without locking. The first callers fall
                // through to build it under the lock: if two threads both read null, the first
                // creates it and the second finds it already set.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeviceFeatureInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
