/*
 * Models a message with two string values, systemFolder_ and systemFolderId_, plus a bitField0_
 * word. It is one of the two value classes the folder-reference message lists for its item_ slot.
 * Its static block builds and registers DEFAULT_INSTANCE, which newBuilder, parseFrom and the
 * lazily made ProtoParser from dynamicMethod all start from.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.MessagingSystemFolderReferenceBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * systemFolder_ is field 1 and systemFolderId_ is field 2, though the fields below are
     * declared in the opposite order.
     */
    public static final int SYSTEM_FOLDER_FIELD_NUMBER = 1;
    public static final int SYSTEM_FOLDER_ID_FIELD_NUMBER = 2;
    public int bitField0_;
    public String systemFolderId_ = "";
    /**
     * Both default to "", so an unset reference reads as empty strings, not null.
     */
    public String systemFolder_ = "";

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Table order follows field numbers, not declaration order: bitField0_, then
                // systemFolder_, then systemFolderId_.
                Object[] objArr = new Object[3];
                objArr[0] = "bitField0_";
                objArr[1] = "systemFolder_";
                objArr[2] = "systemFolderId_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Selector 3 makes a new blank instance on each call, separate from the shared
                // DEFAULT_INSTANCE of selector 5.
                return new AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference();
            case 4:
                return new MessagingSystemFolderReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class) {
                        // Checked again inside the lock because a thread that waited here may find
                        // PARSER already set.
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    static {
        // Set before registerDefaultInstance runs, so the registration receives a built instance.
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class);
    }

    public static MessagingSystemFolderReferenceBuilder newBuilder() {
        // The cast holds only while newBuilderForType yields a
        // MessagingSystemFolderReferenceBuilder, the type selector 4 creates.
        return (MessagingSystemFolderReferenceBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
