/*
 * Holds one epoch record for encrypted-backup secrets: a long id, two byte-string values and an
 * int status. Instances come from EpochBuilder via newBuilder, or from parseFrom, which hands a
 * ByteBuffer and the shared DEFAULT_INSTANCE to ProtoParser2. The static block creates that
 * default instance before either factory can use it. dynamicMethod is the single entry through
 * which the base class asks for the field layout, fresh instances, builders and the parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import com.google.protobuf.ByteString;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import messaging.EpochBuilder;
import messaging.EpochStatusVerifier;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch extends ProtoParser2 implements MessageOrBuilder {
    public static final int ANON_ID_FIELD_NUMBER = 2;
    public static final ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in dynamicMethod case 6 lets other threads see
     * a fully built parser.
     */
    public static volatile Parser PARSER = null;
    public static final int ROOT_KEY_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 4;
    public ByteString anonId_;
    public int bitField0_;
    public long id_;
    public ByteString rootKey_;
    public int status_;

    static {
        ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch epoch = new ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch();
        DEFAULT_INSTANCE = epoch;
        ProtoParser2.registerDefaultInstance(epoch, ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch.class);
    }

    /**
     * Both byte fields start as ByteString.EMPTY rather than null, and status_ starts at 1, so a
     * new or default epoch reports status 1, not 0.
     */
    public ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch() {
        ByteString byteDataFactory = ByteString.EMPTY;
        this.anonId_ = byteDataFactory;
        this.rootKey_ = byteDataFactory;
        this.status_ = 1;
    }

    public static EpochBuilder newBuilder() {
        // The cast holds because dynamicMethod case 4 returns an EpochBuilder for this type.
        return (EpochBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    // Handles the generated message operations selected by method index.
    @Override
    public final Object dynamicMethod(Integer method, Object callback) {
        switch (method.intValue()) {
            case 0:
                // Index 0 yields the byte 1 and index 1 yields null; neither answer reads instance
                // state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // EpochStatusVerifier.INSTANCE sits directly after status_ in the field list,
                // pairing it with that int field.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "anonId_", "rootKey_", "status_", EpochStatusVerifier.INSTANCE});
            case 3:
                return new ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch();
            case 4:
                return new EpochBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once and locks on the class only while it is still
                // null. It re-reads inside the lock, so two racing threads still create a single
                // ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch.class;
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
                // Any index outside 0 to 6 ends in the exception returned by
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
