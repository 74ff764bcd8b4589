/*
 * Defines a message holding a current and a target artifact version. Each version is stored as an
 * untyped value paired with an int case rather than as a typed field. The static block builds the
 * shared default instance and registers it with ProtoParser2, and both newBuilder and parseFrom go
 * through that instance. For integer codes from ProtoParser2, dynamicMethod returns the field
 * layout, a new instance, a builder, the default instance or a single lazily built parser.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import messaging.CustomWakewordInfoBuilder;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class DeviceInfoResponse$CustomWakewordInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final int CURRENT_ARTIFACT_VERSION_FIELD_NUMBER = 1;
    public static final DeviceInfoResponse$CustomWakewordInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public static final int TARGET_ARTIFACT_VERSION_FIELD_NUMBER = 2;
    /**
     * Paired with currentArtifactVersionPresenceCase_: the Object holds the value and the int
     * records which case is set, starting at 0 on a fresh instance.
     */
    public Object currentArtifactVersionPresence_;
    public int currentArtifactVersionPresenceCase_ = 0;
    /**
     * Same pairing as the current version, here with targetArtifactVersionPresenceCase_.
     */
    public Object targetArtifactVersionPresence_;
    public int targetArtifactVersionPresenceCase_ = 0;

    public DeviceInfoResponse$CustomWakewordInfo() {
    }

    static {
        // Class initialization runs this once, before newBuilder or parseFrom can dereference
        // DEFAULT_INSTANCE.
        DeviceInfoResponse$CustomWakewordInfo customWakewordInfo = new DeviceInfoResponse$CustomWakewordInfo();
        DEFAULT_INSTANCE = customWakewordInfo;
        ProtoParser2.registerDefaultInstance(customWakewordInfo, DeviceInfoResponse$CustomWakewordInfo.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than a
     * CustomWakewordInfoBuilder.
     */
    public static CustomWakewordInfoBuilder newBuilder() {
        return (CustomWakewordInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoResponse$CustomWakewordInfo parseFrom(ByteBuffer data) {
        return (DeviceInfoResponse$CustomWakewordInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // Each value slot comes right before its case field, with the current version
                // (field 1) ahead of the target (field 2). The names are strings, so renaming a
                // field does not update them.
                Object[] objArr = {"currentArtifactVersionPresence_", "currentArtifactVersionPresenceCase_", "targetArtifactVersionPresence_", "targetArtifactVersionPresenceCase_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfoResponse$CustomWakewordInfo();
            case 4:
                return new CustomWakewordInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so this unlocked read sees a fully built parser. If two
                // threads both find null, the first builds and publishes a parser inside the lock,
                // and the second re-reads PARSER and returns that same instance.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeviceInfoResponse$CustomWakewordInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Codes other than 0 to 6 throw whatever CollectionFactory.unsupportedOperation()
                // returns.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
