/*
 * Carries the community user-created folder facet: a string folder id plus an optional nested
 * community folder message. A static initializer creates DEFAULT_INSTANCE and registers it, and
 * newBuilder and parseFrom reach ProtoByteString through that instance. dynamicMethod maps
 * selectors 0 to 6 onto a constant Byte, null, the field layout, a new instance, a new builder,
 * the default instance and a lazily built shared parser. Any other selector throws.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import messaging.AppFolderModelFragmentCommunityUserCreatedFolderBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public int bitField0_ = 0;
    public static final int COMMUNITY_FOLDER_FIELD_NUMBER = 2;
    public static final int USER_CREATED_FOLDER_ID_FIELD_NUMBER = 1;
    public String userCreatedFolderId_ = "";
    /**
     * Null until assigned; it is field number 2 per COMMUNITY_FOLDER_FIELD_NUMBER, while
     * userCreatedFolderId_ defaults to an empty string.
     */
    public AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder communityFolder_;

    public static AppFolderModelFragmentCommunityUserCreatedFolderBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType yields anything other than the
        // builder type that case 4 constructs.
        return (AppFolderModelFragmentCommunityUserCreatedFolderBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder parseFrom(ByteBuffer byteBuffer) {
        // The result is cast to this class; a buffer that cannot be parsed surfaces whatever
        // ProtoByteString.parseFromBuffer throws.
        return (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // messaging.ProtoByteString
    public final Object dynamicMethod(Integer num, Object obj) {
        Byte valueOf = Byte.valueOf((byte) 1);
        switch (num.intValue()) {
            case 0:
                return valueOf;
            case 1:
                return null;
            case 2:
                // The layout order is bitField0_, then the folder id, then the nested community
                // folder.
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "userCreatedFolderId_", "communityFolder_"});
            case 3:
                return new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder();
            case 4:
                return new AppFolderModelFragmentCommunityUserCreatedFolderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serialises the first parser creation across
                    // threads; later calls skip the lock because PARSER is already non-null.
                    synchronized (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder.class) {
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
                // Reached for any selector outside 0 to 6.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before newBuilder, parseFrom or
        // dynamicMethod can use it.
        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder = new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder, AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder.class);
    }
}
