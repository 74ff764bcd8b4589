/*
 * Defines a single-field message holding a target version string. A registered static default
 * instance backs newBuilder and parseFrom. dynamicMethod serves ProtoParser2's integer codes with
 * the layout, instances, builders, the default instance or a shared lazily created parser.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.OtaPackageInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class OtaPackageInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final OtaPackageInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public static final int TARGETVERSION_FIELD_NUMBER = 1;
    /**
     * Starts empty, so the message's only field is never null on a fresh instance.
     */
    public String targetVersion_ = "";

    public OtaPackageInfo() {
    }

    static {
        // Class initialization runs this once, setting DEFAULT_INSTANCE before any static method
        // reads it.
        OtaPackageInfo otaPackageInfo = new OtaPackageInfo();
        DEFAULT_INSTANCE = otaPackageInfo;
        ProtoParser2.registerDefaultInstance(otaPackageInfo, OtaPackageInfo.class);
    }

    /**
     * The cast throws ClassCastException if createBuilder yields anything other than an
     * OtaPackageInfoBuilder.
     */
    public static OtaPackageInfoBuilder newBuilder() {
        return (OtaPackageInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OtaPackageInfo parseFrom(ByteBuffer data) {
        return (OtaPackageInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // The only entry, for field number 1; it is a string, so renaming targetVersion_
                // does not update it.
                Object[] objArr = {"targetVersion_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OtaPackageInfo();
            case 4:
                return new OtaPackageInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Returns the stored parser without locking. Otherwise, the re-read inside the
                // lock lets the first racing thread create the parser and the rest reuse it.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (OtaPackageInfo.class) {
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
