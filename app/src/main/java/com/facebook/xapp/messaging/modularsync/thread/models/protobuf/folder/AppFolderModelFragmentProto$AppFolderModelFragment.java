/*
 * Holds one folder record as a message: a string id, last-activity and last-seen timestamps kept
 * as strings, a long unread count, and two optional nested facets, one for a system folder and one
 * for a community user-created folder. The static initializer builds DEFAULT_INSTANCE and
 * registers it with ProtoByteString. Both newBuilder and parseFrom go through that instance, and
 * class initialization ensures it exists before either runs. dynamicMethod answers integer
 * selectors from the base class with the field layout, fresh objects, the default instance, or a
 * parser that is created once and then shared.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import messaging.AppFolderModelFragmentBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$AppFolderModelFragment extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$AppFolderModelFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Starts at 0 and is named first in the layout array of case 2, ahead of the field slots.
     */
    public int bitField0_ = 0;
    public static final int FB_MESSENGER_COMMUNITY_USER_CREATED_FOLDER_FACET_FIELD_NUMBER = 7;
    public static final int FB_MESSENGER_SYSTEM_FOLDER_FACET_FIELD_NUMBER = 6;
    public static final int FOLDER_LAST_ACTIVITY_TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LAST_SEEN_TIMESTAMP_MS_FIELD_NUMBER = 3;
    public static final int UNREAD_COUNT_FIELD_NUMBER = 4;
    public String id_ = "";
    /**
     * Both timestamps are strings with empty defaults, so callers must parse them before comparing
     * them or doing arithmetic.
     */
    public String folderLastActivityTimestampMs_ = "";
    public String lastSeenTimestampMs_ = "";
    public long unreadCount_ = 0;
    /**
     * Both facet fields stay null until assigned, so readers must check for null.
     */
    public AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder fbMessengerSystemFolderFacet_;
    public AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder fbMessengerCommunityUserCreatedFolderFacet_;

    public static AppFolderModelFragmentBuilder newBuilder() {
        return (AppFolderModelFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$AppFolderModelFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppFolderModelFragmentProto$AppFolderModelFragment) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // messaging.ProtoByteString
    public final Object dynamicMethod(Integer num, Object obj) {
        Byte valueOf = Byte.valueOf((byte) 1);
        // A null selector throws NullPointerException here, before any case runs.
        switch (num.intValue()) {
            case 0:
                return valueOf;
            case 1:
                return null;
            case 2:
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "folderLastActivityTimestampMs_", "lastSeenTimestampMs_", "unreadCount_", "fbMessengerSystemFolderFacet_", "fbMessengerCommunityUserCreatedFolderFacet_"});
            case 3:
                return new AppFolderModelFragmentProto$AppFolderModelFragment();
            case 4:
                return new AppFolderModelFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then checks again under the class
                // lock, so two racing threads build one parser and not two.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppFolderModelFragmentProto$AppFolderModelFragment.class) {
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
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        AppFolderModelFragmentProto$AppFolderModelFragment appFolderModelFragmentProto$AppFolderModelFragment = new AppFolderModelFragmentProto$AppFolderModelFragment();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$AppFolderModelFragment;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$AppFolderModelFragment, AppFolderModelFragmentProto$AppFolderModelFragment.class);
    }
}
