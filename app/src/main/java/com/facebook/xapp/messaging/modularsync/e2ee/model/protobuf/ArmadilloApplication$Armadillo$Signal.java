/*
 * Wraps a single-choice signal whose one case, field 1, is an EncryptedBackupsSecrets message.
 * signalCase_ records which case is set, and signal_ holds the value for that case. The class
 * registers a default instance that newBuilder and parseFrom build on. dynamicMethod declares the
 * case pair and the class for case 1. Payload carries this type as its case 3.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import messaging.SignalBuilder;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Signal extends ProtoParser2 implements MessageOrBuilder {
    public static final int ENCRYPTED_BACKUPS_SECRETS_FIELD_NUMBER = 1;
    public static final ArmadilloApplication$Armadillo$Signal DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public int bitField0_;
    /**
     * 0 means no case is set; 1 matches ENCRYPTED_BACKUPS_SECRETS_FIELD_NUMBER.
     */
    public int signalCase_ = 0;
    /**
     * Typed Object so it can hold whichever message signalCase_ names. Check signalCase_ before
     * casting it.
     */
    public Object signal_;

    static {
        ArmadilloApplication$Armadillo$Signal signal = new ArmadilloApplication$Armadillo$Signal();
        DEFAULT_INSTANCE = signal;
        ProtoParser2.registerDefaultInstance(signal, ArmadilloApplication$Armadillo$Signal.class);
    }

    /**
     * Leaves signalCase_ at 0 and signal_ at null, so the default instance has no case set.
     */
    public ArmadilloApplication$Armadillo$Signal() {
    }

    public static SignalBuilder newBuilder() {
        return (SignalBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Signal parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Signal) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    // Handles the generated message operations selected by method index.
    @Override
    public final Object dynamicMethod(Integer method, Object callback) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // signal_ and signalCase_ lead the list as the value and case pair. bitField0_
                // follows, then the EncryptedBackupsSecrets class for case 1.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"signal_", "signalCase_", "bitField0_", ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets.class});
            case 3:
                return new ArmadilloApplication$Armadillo$Signal();
            case 4:
                return new SignalBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other messages: one volatile read, then a
                // locked re-read before a single ProtoParser is created and stored.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Signal.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parserConfig = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unknown operation indexes end in the exception from
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
