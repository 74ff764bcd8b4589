/*
 * Holds the encrypted-backups secrets bundle: a backup id and a server data id as longs, a
 * repeated list of Epoch messages, and three byte-string values. newBuilder and parseFrom both
 * start from DEFAULT_INSTANCE, which the static block creates and registers first. dynamicMethod
 * supplies the field layout, and in that layout epoch_ is paired with the Epoch class so its
 * nested entries are read as Epoch messages. The Signal message carries this type as its only
 * case.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import com.google.protobuf.ByteString;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import messaging.EncryptedBackupsSecretsBuilder;
import app.messaging.EmptyProtoList;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets extends ProtoParser2 implements MessageOrBuilder {
    public static final int BACKUP_ID_FIELD_NUMBER = 1;
    public static final int EPOCH_FIELD_NUMBER = 3;
    public static final ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets DEFAULT_INSTANCE;
    public static final int MAILBOX_ROOT_KEY_FIELD_NUMBER = 5;
    public static final int OBLIVIOUS_VALIDATION_TOKEN_FIELD_NUMBER = 6;
    /**
     * Volatile so that the lazily created parser from dynamicMethod case 6 is safely visible to
     * other threads.
     */
    public static volatile Parser PARSER = null;
    public static final int SERVER_DATA_ID_FIELD_NUMBER = 2;
    public static final int TEMP_OCMF_CLIENT_STATE_FIELD_NUMBER = 4;
    public long backupId_;
    public int bitField0_;
    /**
     * Repeated field whose elements are Epoch messages, as the Epoch.class entry beside epoch_ in
     * the dynamicMethod field list shows.
     */
    public ProtoList epoch_;
    public ByteString mailboxRootKey_;
    public ByteString obliviousValidationToken_;
    public long serverDataId_;
    public ByteString tempOcmfClientState_;

    static {
        ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets encryptedBackupsSecrets = new ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets();
        DEFAULT_INSTANCE = encryptedBackupsSecrets;
        ProtoParser2.registerDefaultInstance(encryptedBackupsSecrets, ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets.class);
    }

    /**
     * epoch_ starts as the shared EmptyProtoList.EMPTY, and the three byte fields start as
     * ByteString.EMPTY. A new or default message therefore exposes empty values rather than null.
     */
    public ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets() {
        this.epoch_ = EmptyProtoList.EMPTY;
        ByteString byteDataFactory = ByteString.EMPTY;
        this.tempOcmfClientState_ = byteDataFactory;
        this.mailboxRootKey_ = byteDataFactory;
        this.obliviousValidationToken_ = byteDataFactory;
    }

    public static EncryptedBackupsSecretsBuilder newBuilder() {
        // The cast holds because dynamicMethod case 4 returns an EncryptedBackupsSecretsBuilder.
        return (EncryptedBackupsSecretsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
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
                // Only the repeated message field epoch_ is followed by an element class.
                // backupId_, serverDataId_ and the three byte fields appear as bare names.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "backupId_", "serverDataId_", "epoch_", ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch.class, "tempOcmfClientState_", "mailboxRootKey_", "obliviousValidationToken_"});
            case 3:
                return new ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets();
            case 4:
                return new EncryptedBackupsSecretsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: reads the volatile field once, locks on the class
                // only while it is null, and re-reads inside the lock so a single parser is
                // stored.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets.class;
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
                // Indexes other than 0 to 6 throw whatever CollectionFactory.unsupported()
                // returns.
                throw CollectionFactory.unsupported();
        }
    }
}
