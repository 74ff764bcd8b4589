/*
 * Describes a community folder: a string id and an optional secondary folder given as a
 * MessagingFolderReferenceFragment, which can carry a system or a user-created folder reference.
 * The static initializer creates DEFAULT_INSTANCE and registers it with ProtoByteString.
 * newBuilder, parseFrom and the parser from case 6 all start from that shared empty instance.
 * dynamicMethod is the single entry point through which the base class asks for the layout,
 * instances, a builder or the parser by number.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import messaging.AppFolderModelFragmentCommunityFolderBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public int bitField0_ = 0;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SECONDARY_FOLDER_FIELD_NUMBER = 2;
    public String id_ = "";
    /**
     * Null until assigned, unlike id_, which starts as an empty string.
     */
    public AppFolderModelFragmentProto$MessagingFolderReferenceFragment secondaryFolder_;

    public static AppFolderModelFragmentCommunityFolderBuilder newBuilder() {
        // Asks the shared default instance for a builder; the cast assumes it is the builder type
        // that case 4 creates.
        return (AppFolderModelFragmentCommunityFolderBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder parseFrom(ByteBuffer byteBuffer) {
        // Passes DEFAULT_INSTANCE along with the buffer; a result of any other type would throw
        // ClassCastException at this cast.
        return (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // messaging.ProtoByteString
    public final Object dynamicMethod(Integer num, Object obj) {
        // Byte.valueOf(1) comes from the JDK Byte cache, so selector 0 returns the same object on
        // each call.
        Byte valueOf = Byte.valueOf((byte) 1);
        switch (num.intValue()) {
            case 0:
                return valueOf;
            case 1:
                return null;
            case 2:
                // The nested secondary folder takes the last slot, after bitField0_.
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "secondaryFolder_"});
            case 3:
                return new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder();
            case 4:
                return new AppFolderModelFragmentCommunityFolderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile PARSER into a local means the common path costs one
                // volatile read and takes no lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Touches the shared parser context before the parser is created.
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Selectors above 6 or below 0 throw here.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder = new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder, AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder.class);
    }
}
