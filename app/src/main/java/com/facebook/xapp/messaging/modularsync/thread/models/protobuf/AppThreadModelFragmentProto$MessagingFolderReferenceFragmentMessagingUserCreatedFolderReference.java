/*
 * Defines a message with one string field, userCreatedFolderId_, numbered 1, built on the
 * ProtoParser2 base. The static initializer creates and registers DEFAULT_INSTANCE, and
 * newBuilder, parseFrom and dynamicMethod all start from that shared instance. dynamicMethod
 * answers the base class's operation codes by returning that instance, fresh instances or
 * builders, field metadata, or a parser that is created once on first request.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import app.messaging.UserCreatedFolderReferenceBuilder;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference extends ProtoParser2 implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final int USER_CREATED_FOLDER_ID_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Starts as "" rather than null, so the default instance and unset messages read an empty id.
     */
    public String userCreatedFolderId_ = "";

    static {
        AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference appThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference = new AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference();
        DEFAULT_INSTANCE = appThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference;
        ProtoParser2.registerDefaultInstance(appThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference, AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.class);
    }

    public static UserCreatedFolderReferenceBuilder newBuilder() {
        // The cast throws ClassCastException if createBuilder returns anything but a
        // UserCreatedFolderReferenceBuilder.
        return (UserCreatedFolderReferenceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) ProtoParser2.parseMessage(DEFAULT_INSTANCE, byteBuffer);
    }

    // Dispatches on the operation code requested by the base message class.
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object argument) {
        // A null code throws NullPointerException at intValue(), and codes outside 0 to 6 reach
        // the default branch; argument is never read in any branch.
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are bitField0_ followed by userCreatedFolderId_, the single field
                // numbered 1 by USER_CREATED_FOLDER_ID_FIELD_NUMBER.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "userCreatedFolderId_"});
            case 3:
                return new AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference();
            case 4:
                return new UserCreatedFolderReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local, and only a
                // null result takes the class lock and rechecks, so concurrent first calls publish
                // a single ProtoParser and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newInvalidCaseException();
        }
    }
}
