/*
 * Holds one message-thread record in protobuf style: string, boolean and long scalars, five
 * repeated lists, and nested facet, folder and ad messages typed by sibling classes. Each value
 * sits in a public field with a matching field-number constant. A single DEFAULT_INSTANCE, built
 * and registered with ProtoParser2 when the class loads, is the starting point for both newBuilder
 * and parseFrom. dynamicMethod maps an integer code to the field layout, new empty instances, new
 * builders, the shared default, or one lazily created parser shared across threads.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.EmptyProtoList;
import app.messaging.AppThreadModelFragmentBuilder;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragment extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Shared empty template assigned in the static block. newBuilder, parseFrom and several
     * dynamicMethod branches all read it, and class initialisation guarantees it exists before any
     * of them runs.
     */
    public static final AppThreadModelFragmentProto$AppThreadModelFragment DEFAULT_INSTANCE;
    /**
     * The locked branch of dynamicMethod creates this at most once. volatile makes a parser
     * published by one thread fully visible to another thread that reads it without taking the
     * lock.
     */
    public static volatile Parser PARSER;
    public int bitField0_;
    public int bitField1_;
    /**
     * Longs default to 0 and booleans to false, so an instance that was never given these values
     * reads as zero unread and not pinned.
     */
    public long threadTags_;
    public long unreadCount_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd ctmAd_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread fbMessagingViewerGroupCommunityThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread fbMessagingViewerMarketplaceThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing fbWithGlobalThreadLimitSharingFacet_;
    public AppThreadModelFragmentProto$MessagingFolderReferenceFragment parentFolder_;
    public AppThreadModelFragmentProto$MessagingFolderReferenceFragment secondaryFolder_;
    public boolean isUnread_;
    public boolean isPinned_;
    /**
     * Every string field starts as the empty string rather than null. This includes the
     * millisecond timestamps such as lastActivityTimestampMs_, which are kept as text instead of
     * numbers.
     */
    public String id_ = "";
    public String threadKey_ = "";
    public String threadType_ = "";
    public String threadSubtype_ = "";
    public String lastActivityTimestampMs_ = "";
    public String readTimestampMs_ = "";
    public String folder_ = "";
    public String themeFbid_ = "";
    public String customEmoji_ = "";
    public String avatarStickerInstructionKeyId_ = "";
    /**
     * The constructor fills this with the shared empty list, so a new instance never starts with a
     * null list.
     */
    public ProtoList participantFbids_;
    public ProtoList participantNicknames_;
    public String muteUntilMs_ = "";
    public String muteCallsExpireTimeMs_ = "";
    public ProtoList readReceipts_;
    public ProtoList deliveryReceipts_;
    public String readReceiptSettingState_ = "";
    public String typingIndicatorSettingState_ = "";
    public String pinnedTimestampMs_ = "";
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata messagingViewerE2EeThreadMetadataFacet_;
    public ProtoList magicWords_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread messagingGroupThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread messagingE2EeThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread messagingGroupE2EeThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread messagingViewerGroupThreadCentricThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread messagingViewer1To1ThreadFacet_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown messagingThreadCanBeTakenDownFacet_;
    public String cannotReplyReason_ = "";

    /**
     * Field numbers do not follow declaration order: threadKey_ is 27 while its neighbours are low
     * numbers, and no constant exists for 2, 12 or 14. Keep these values in step with the order of
     * names in the layout array.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int THREAD_KEY_FIELD_NUMBER = 27;
    public static final int THREAD_TYPE_FIELD_NUMBER = 3;
    public static final int THREAD_SUBTYPE_FIELD_NUMBER = 4;
    public static final int LAST_ACTIVITY_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int READ_TIMESTAMP_MS_FIELD_NUMBER = 6;
    public static final int FOLDER_FIELD_NUMBER = 7;
    public static final int IS_UNREAD_FIELD_NUMBER = 8;
    public static final int THEME_FBID_FIELD_NUMBER = 9;
    public static final int CUSTOM_EMOJI_FIELD_NUMBER = 10;
    public static final int AVATAR_STICKER_INSTRUCTION_KEY_ID_FIELD_NUMBER = 11;
    public static final int MUTE_CALLS_EXPIRE_TIME_MS_FIELD_NUMBER = 13;
    public static final int TYPING_INDICATOR_SETTING_STATE_FIELD_NUMBER = 15;
    public static final int THREAD_TAGS_FIELD_NUMBER = 16;
    public static final int PARTICIPANT_FBIDS_FIELD_NUMBER = 17;
    public static final int PARTICIPANT_NICKNAMES_FIELD_NUMBER = 18;
    public static final int MAGIC_WORDS_FIELD_NUMBER = 19;
    public static final int MESSAGING_GROUP_THREAD_FACET_FIELD_NUMBER = 20;
    public static final int MESSAGING_E2EE_THREAD_FACET_FIELD_NUMBER = 21;
    public static final int MESSAGING_GROUP_E2EE_THREAD_FACET_FIELD_NUMBER = 22;
    public static final int MESSAGING_VIEWER_GROUP_THREAD_CENTRIC_THREAD_FACET_FIELD_NUMBER = 23;
    public static final int FB_WITH_GLOBAL_THREAD_LIMIT_SHARING_FACET_FIELD_NUMBER = 24;
    public static final int MESSAGING_VIEWER1_TO1_THREAD_FACET_FIELD_NUMBER = 25;
    public static final int MESSAGING_THREAD_CAN_BE_TAKEN_DOWN_FACET_FIELD_NUMBER = 26;
    public static final int FB_MESSAGING_VIEWER_MARKETPLACE_THREAD_FACET_FIELD_NUMBER = 28;
    public static final int READ_RECEIPTS_FIELD_NUMBER = 29;
    public static final int DELIVERY_RECEIPTS_FIELD_NUMBER = 30;
    public static final int MUTE_UNTIL_MS_FIELD_NUMBER = 31;
    public static final int CANNOT_REPLY_REASON_FIELD_NUMBER = 32;
    public static final int FB_MESSAGING_VIEWER_GROUP_COMMUNITY_THREAD_FACET_FIELD_NUMBER = 33;
    public static final int CTM_AD_FIELD_NUMBER = 34;
    public static final int IS_PINNED_FIELD_NUMBER = 35;
    public static final int PINNED_TIMESTAMP_MS_FIELD_NUMBER = 36;
    public static final int UNREAD_COUNT_FIELD_NUMBER = 37;
    public static final int MESSAGING_VIEWER_E2EE_THREAD_METADATA_FACET_FIELD_NUMBER = 38;
    public static final int PARENT_FOLDER_FIELD_NUMBER = 39;
    public static final int SECONDARY_FOLDER_FIELD_NUMBER = 40;
    public static final int READ_RECEIPT_SETTING_STATE_FIELD_NUMBER = 41;

    /**
     * All five repeated fields start out pointing at the same EmptyProtoList.EMPTY object, and
     * that includes the fields of DEFAULT_INSTANCE.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragment() {
        ProtoList emptyList = EmptyProtoList.EMPTY;
        participantFbids_ = emptyList;
        participantNicknames_ = emptyList;
        magicWords_ = emptyList;
        readReceipts_ = emptyList;
        deliveryReceipts_ = emptyList;
    }

    /**
     * Asks the shared default for a builder of its type. The cast expects the same builder class
     * that dynamicMethod constructs for code 4.
     */
    public static AppThreadModelFragmentBuilder newBuilder() {
        return (AppThreadModelFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Decodes the buffer with ProtoParser2.parseFromInstance, using DEFAULT_INSTANCE as the
     * template that decides which message type is produced.
     */
    public static AppThreadModelFragmentProto$AppThreadModelFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragment) ProtoParser2.parseFromInstance(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        Parser protoParser;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout lists bitField0_ and bitField1_ first, then the field names in
                // ascending field-number order. For example, threadKey_ (27) sits between
                // messagingThreadCanBeTakenDownFacet_ (26) and
                // fbMessagingViewerMarketplaceThreadFacet_ (28). participantNicknames_,
                // magicWords_, readReceipts_ and deliveryReceipts_ are each followed by their
                // element class, while participantFbids_ has none.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "bitField1_", "", "threadType_", "threadSubtype_", "lastActivityTimestampMs_", "readTimestampMs_", "folder_", "isUnread_", "themeFbid_", "", "avatarStickerInstructionKeyId_", "muteCallsExpireTimeMs_", "typingIndicatorSettingState_", "threadTags_", "participantFbids_", "participantNicknames_", AppThreadModelFragmentProto$ParticipantNicknameFragment.class, "magicWords_", AppThreadModelFragmentProto$MagicWordFragment.class, "messagingGroupThreadFacet_", "", "", "messagingViewerGroupThreadCentricThreadFacet_", "fbWithGlobalThreadLimitSharingFacet_", "messagingViewer1To1ThreadFacet_", "messagingThreadCanBeTakenDownFacet_", "threadKey_", "fbMessagingViewerMarketplaceThreadFacet_", "readReceipts_", AppThreadModelFragmentProto$ReadReceiptFragment.class, "deliveryReceipts_", AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts.class, "muteUntilMs_", "cannotReplyReason_", "fbMessagingViewerGroupCommunityThreadFacet_", "", "isPinned_", "pinnedTimestampMs_", "unreadCount_", "messagingViewerE2EeThreadMetadataFacet_", "parentFolder_", "secondaryFolder_", "readReceiptSettingState_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragment();
            case 4:
                return new AppThreadModelFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read serves the common case. The second
                // read inside the lock stops two threads that both saw null from each building its
                // own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            protoParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                            return protoParser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The instance is created and stored before registration, so ProtoParser2 receives a fully
        // constructed object whose lists the constructor has already set.
        AppThreadModelFragmentProto$AppThreadModelFragment defaultInstance = new AppThreadModelFragmentProto$AppThreadModelFragment();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppThreadModelFragmentProto$AppThreadModelFragment.class);
    }
}
