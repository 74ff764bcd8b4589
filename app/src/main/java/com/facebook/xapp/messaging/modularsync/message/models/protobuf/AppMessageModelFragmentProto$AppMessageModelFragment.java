/*
 * Holds one message record as a protobuf-style message: field-number constants, public storage
 * fields, and a dynamicMethod switch that supplies a layout description, blank instances,
 * builders, the shared default instance and a lazily built parser. The static block builds
 * DEFAULT_INSTANCE and registers it with ProtoParser2. newBuilder and parseFrom both go through
 * that registered instance. A new instance starts with every string field empty, every long at 0,
 * every boolean false, the repeated fields on one shared empty list and the nested message fields
 * at null.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import common.AppMessageModelFragmentBuilder;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragment extends ProtoParser2 implements MessageOrBuilder {
    /**
     * This constant has no initializer and is set to 49 in the static block, so unlike the other
     * field-number constants it is not a compile-time constant. Other classes read it at run time
     * instead of inlining it, and it cannot be used as a switch case label.
     */
    public static final int ADMIN_SIGNATURE_CREATOR_TYPE_FIELD_NUMBER;
    public static final int ADMIN_SIGNATURE_NAME_FIELD_NUMBER = 48;
    public static final int BOT_RESPONSE_ID_FIELD_NUMBER = 22;
    public static final int CANNOT_UNSEND_REASON_FIELD_NUMBER = 39;
    public static final int CLIENT__ATTACHMENT_INTERVENTION_TYPE_FIELD_NUMBER = 30;
    public static final int CLIENT__DEVICE_BACKUP_ELIGIBLE_FIELD_NUMBER = 70;
    public static final int CLIENT__E2EE_LOCAL_DATA_ID_FIELD_NUMBER = 14;
    public static final int CLIENT__E2EE_PAYLOAD_TYPE_FIELD_NUMBER = 16;
    public static final int CLIENT__E2EE_PLACEHOLDER_TYPE_FIELD_NUMBER = 69;
    public static final int CLIENT__EPHEMERALITY_TYPE_FIELD_NUMBER = 57;
    public static final int CLIENT__EPHEMERAL_EXPIRATION_SEC_FIELD_NUMBER = 56;
    public static final int CLIENT__EPHEMERAL_SETTING_TIMESTAMP_MS_FIELD_NUMBER = 58;
    public static final int CLIENT__EXPIRY_TIMESTAMP_MS_FIELD_NUMBER = 17;
    public static final int CLIENT__FETCHED_XMA_DATACLASS_FIELD_NUMBER = 15;
    public static final int CLIENT__GROUP_POLL_ADMIN_TEXT_V1_FIELD_NUMBER = 71;
    public static final int CLIENT__MEDIA_GROUP_ID_FIELD_NUMBER = 59;
    public static final int CLIENT__MEDIA_GROUP_INDEX_FIELD_NUMBER = 60;
    public static final int CLIENT__MEDIA_GROUP_SIZE_FIELD_NUMBER = 61;
    public static final int CLIENT__MESSAGE_CONTENT_TYPE_FIELD_NUMBER = 68;
    public static final int CLIENT__MESSAGE_STREAMING_STATE_FIELD_NUMBER = 55;
    public static final int CLIENT__NOTE_ID_FIELD_NUMBER = 63;
    public static final int CLIENT__NOTE_REPLY_CONTENT_CASE_FIELD_NUMBER = 62;
    public static final int CLIENT__NOTE_TEXT_FIELD_NUMBER = 64;
    public static final int CLIENT__NOTE_TIMESTAMP_MS_FIELD_NUMBER = 65;
    public static final int CLIENT__PAYMENT_AMOUNT_FIELD_NUMBER = 74;
    public static final int CLIENT__PAYMENT_CURRENCY_FIELD_NUMBER = 75;
    public static final int CLIENT__PAYMENT_STATUS_FIELD_NUMBER = 29;
    public static final int CLIENT__PAYMENT_TRANSACTION_ID_FIELD_NUMBER = 28;
    public static final int CLIENT__POLL_V2_FIELD_NUMBER = 72;
    public static final int CLIENT__RAVEN_ACTION_TARGET_ID_FIELD_NUMBER = 66;
    public static final int CLIENT__RAVEN_ACTION_TYPE_FIELD_NUMBER = 67;
    public static final int CLIENT__READ_ONLY_MESSAGE_METADATA_FIELD_NUMBER = 31;
    public static final int CLIENT__VISUAL_MESSAGE_PRIMARY_STATUS_FIELD_NUMBER = 32;
    public static final int CONTENT_FIELD_NUMBER = 8;
    public static final int EDIT_COUNT_FIELD_NUMBER = 20;
    public static final int EPHEMERAL_MEDIA_STATE_FIELD_NUMBER = 52;
    public static final int EPHEMERAL_MEDIA_VIEWER_SEEN_TIMESTAMP_MS_FIELD_NUMBER = 53;
    public static final int FB_DISCOVERABLE_PUBLIC_BROADCAST_CHAT_THREAD_MESSAGE_FACET_FIELD_NUMBER = 41;
    public static final int FORWARDED_FROM_THREAD_NAME_FIELD_NUMBER = 50;
    public static final int FORWARDED_FROM_THREAD_URL_FIELD_NUMBER = 51;
    public static final int FORWARD_SCORE_FIELD_NUMBER = 42;
    public static final int HOT_EMOJI_SIZE_FIELD_NUMBER = 21;
    public static final int IS_FORWARDED_FIELD_NUMBER = 4;
    public static final int IS_ONE_WAY_MESSAGE_FIELD_NUMBER = 36;
    public static final int IS_UNSENT_FIELD_NUMBER = 18;
    public static final int MAGIC_WORDS_FIELD_NUMBER = 44;
    public static final int MENTIONS_FIELD_NUMBER = 9;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int MESSAGE_RENDERING_TYPE_FIELD_NUMBER = 23;
    public static final int MESSENGER_PLATFORM_FIELD_NUMBER = 45;
    public static final int MSG_EDIT_HISTORY_FIELD_NUMBER = 27;
    public static final int MSG_REACTIONS_FIELD_NUMBER = 26;
    public static final int OFFLINE_THREADING_ID_FIELD_NUMBER = 3;
    /**
     * Created on the first case 6 request in dynamicMethod. It is volatile so that the unlocked
     * read in the double-checked pattern sees a fully published parser.
     */
    public static volatile Parser PARSER;
    public static final int PINNED_TIMESTAMP_MS_FIELD_NUMBER = 43;
    public static final int POWER_UP_STYLE_FIELD_NUMBER = 34;
    public static final int REACTION_COUNTS_FIELD_NUMBER = 54;
    public static final int READONLY_METADATA_DATACLASS_FIELD_NUMBER = 47;
    public static final int REPLIED_TO_MESSAGE_FIELD_NUMBER = 10;
    public static final int REPLIED_TO_MESSAGE_ID_FIELD_NUMBER = 11;
    public static final int REPLIED_TO_NOTE_FIELD_NUMBER = 73;
    public static final int REPLY_SOURCE_TYPE_FIELD_NUMBER = 40;
    public static final int REPLY_STATUS_FIELD_NUMBER = 24;
    public static final int REPLY_TYPE_FIELD_NUMBER = 25;
    public static final int SENDER_FBID_FIELD_NUMBER = 5;
    public static final int SEND_ATTRIBUTION_FIELD_NUMBER = 46;
    public static final int TAKEDOWN_STATE_FIELD_NUMBER = 35;
    public static final int THREAD_KEY_FIELD_NUMBER = 6;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 7;
    public static final int UNSENT_TIMESTAMP_MS_FIELD_NUMBER = 19;
    /**
     * Built in the static block. It is the template passed to newBuilder, parseFrom,
     * buildMessageInfo and the parser, and case 5 of dynamicMethod returns it as is.
     */
    public static final AppMessageModelFragmentProto$AppMessageModelFragment DEFAULT_INSTANCE;
    /**
     * Both ints are named first in the case 2 layout list, ahead of every data field.
     */
    public int bitField0_;
    public int bitField1_;
    /**
     * All integer-valued fields are stored as long, including small counts such as editCount_ and
     * clientMediaGroupIndex_. Java gives each one a starting value of 0.
     */
    public long clientAttachmentInterventionType_;
    public boolean clientDeviceBackupEligible_;
    public long clientE2EePayloadType_;
    public long clientE2EePlaceholderType_;
    public long clientEphemeralExpirationSec_;
    public long clientEphemeralSettingTimestampMs_;
    public long clientEphemeralityType_;
    public long clientExpiryTimestampMs_;
    /**
     * No constructor sets the nested message fields: this one, clientPollV2_, content_, the
     * broadcast facet, repliedToMessage_ and repliedToNote_. They stay null until assigned, so
     * readers must check for null.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1 clientGroupPollAdminTextV1_;
    public long clientMediaGroupIndex_;
    public long clientMediaGroupSize_;
    public long clientMessageContentType_;
    public long clientMessageStreamingState_;
    public long clientNoteReplyContentCase_;
    public long clientNoteTimestampMs_;
    public long clientPaymentStatus_;
    public long clientPaymentTransactionId_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2 clientPollV2_;
    public long clientRavenActionType_;
    public long clientVisualMessagePrimaryStatus_;
    public AppMessageModelFragmentProto$AppMessageContent content_;
    public long editCount_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage fbDiscoverablePublicBroadcastChatThreadMessageFacet_;
    public long forwardScore_;
    public boolean isForwarded_;
    public boolean isOneWayMessage_;
    public boolean isUnsent_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage repliedToMessage_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote repliedToNote_;
    /**
     * These five inline initializers run before the constructor body, which then sets every later
     * string field to the empty string. A freshly built instance therefore holds no null strings.
     */
    public String messageId_ = "";
    public String offlineThreadingId_ = "";
    public String senderFbid_ = "";
    public String threadKey_ = "";
    /**
     * The main timestamp is held as text, while clientExpiryTimestampMs_, clientNoteTimestampMs_
     * and clientEphemeralSettingTimestampMs_ are longs. Comparing the two kinds needs a
     * conversion.
     */
    public String timestampMs_ = "";
    /**
     * In the case 2 layout list, each repeated field's name is followed by its element class:
     * Mentions, MsgReactions, MsgEditHistory, MagicWords and ReactionCountFragment.
     */
    public ProtoList mentions_;
    public String unsentTimestampMs_;
    public String hotEmojiSize_;
    public String powerUpStyle_;
    public String botResponseId_;
    public String messageRenderingType_;
    public String replyStatus_;
    public String replyType_;
    public String replySourceType_;
    public ProtoList msgReactions_;
    public ProtoList reactionCounts_;
    public ProtoList msgEditHistory_;
    public String repliedToMessageId_;
    public String clientE2EeLocalDataId_;
    public String clientFetchedXmaDataclass_;
    public String clientPaymentAmount_;
    public String clientPaymentCurrency_;
    public String clientMediaGroupId_;
    public String clientNoteId_;
    public String clientNoteText_;
    public String clientRavenActionTargetId_;
    public String clientReadOnlyMessageMetadata_;
    public String readonlyMetadataDataclass_;
    public String ephemeralMediaState_;
    public String ephemeralMediaViewerSeenTimestampMs_;
    public String takedownState_;
    public String cannotUnsendReason_;
    public String adminSignatureName_;
    public String adminSignatureCreatorType_;
    public String pinnedTimestampMs_;
    public String forwardedFromThreadName_;
    public String forwardedFromThreadUrl_;
    public ProtoList magicWords_;
    public String messengerPlatform_;
    public String sendAttribution_;

    static {
        // The number is set before DEFAULT_INSTANCE is built and registered, so it already holds
        // 49 when the instance exists.
        ADMIN_SIGNATURE_CREATOR_TYPE_FIELD_NUMBER = 49;
        DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragment();
        // Registration has to come after construction. Registering earlier would hand ProtoParser2
        // a null reference.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragment.class);
    }

    public AppMessageModelFragmentProto$AppMessageModelFragment() {
        // One EmptyProtoList.INSTANCE object is assigned to all five repeated fields, so in a new
        // instance mentions_, msgReactions_, reactionCounts_, msgEditHistory_ and magicWords_ are
        // the same object.
        EmptyProtoList emptyList = EmptyProtoList.INSTANCE;
        mentions_ = emptyList;
        unsentTimestampMs_ = "";
        hotEmojiSize_ = "";
        powerUpStyle_ = "";
        botResponseId_ = "";
        messageRenderingType_ = "";
        replyStatus_ = "";
        replyType_ = "";
        replySourceType_ = "";
        msgReactions_ = emptyList;
        reactionCounts_ = emptyList;
        msgEditHistory_ = emptyList;
        repliedToMessageId_ = "";
        clientE2EeLocalDataId_ = "";
        clientFetchedXmaDataclass_ = "";
        clientPaymentAmount_ = "";
        clientPaymentCurrency_ = "";
        clientMediaGroupId_ = "";
        clientNoteId_ = "";
        clientNoteText_ = "";
        clientRavenActionTargetId_ = "";
        clientReadOnlyMessageMetadata_ = "";
        readonlyMetadataDataclass_ = "";
        ephemeralMediaState_ = "";
        ephemeralMediaViewerSeenTimestampMs_ = "";
        takedownState_ = "";
        cannotUnsendReason_ = "";
        adminSignatureName_ = "";
        adminSignatureCreatorType_ = "";
        pinnedTimestampMs_ = "";
        forwardedFromThreadName_ = "";
        forwardedFromThreadUrl_ = "";
        magicWords_ = emptyList;
        messengerPlatform_ = "";
        sendAttribution_ = "";
    }

    /**
     * Asks the default instance for a builder and casts it. The cast matches the
     * AppMessageModelFragmentBuilder type that case 4 of dynamicMethod creates.
     */
    public static AppMessageModelFragmentBuilder newBuilder() {
        return (AppMessageModelFragmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Hands decoding to ProtoParser2 with DEFAULT_INSTANCE as the prototype, then casts the result
     * back to this type.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageModelFragment) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * Dispatches on an integer code. 0 returns the byte 1, 1 returns null, 2 builds the layout, 3
     * makes a blank instance, 4 makes a builder, 5 returns the shared default and 6 returns the
     * parser. Any other code throws whatever CollectionFactory.unsupported returns. The arg
     * parameter is not read in any case.
     */
    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names and element classes describing the message layout
                Object[] messageInfoObjects = {"bitField0_", "bitField1_", "messageId_", "offlineThreadingId_",
                        "isForwarded_", "senderFbid_", "threadKey_", "timestampMs_", "content_", "mentions_",
                        AppMessageModelFragmentProto$AppMessageModelFragmentMentions.class, "repliedToMessage_",
                        "repliedToMessageId_", "", "clientFetchedXmaDataclass_",
                        "", "clientExpiryTimestampMs_", "isUnsent_", "unsentTimestampMs_",
                        "editCount_", "", "botResponseId_", "messageRenderingType_", "replyStatus_",
                        "replyType_", "msgReactions_",
                        AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions.class,
                        "msgEditHistory_",
                        AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory.class,
                        "clientPaymentTransactionId_", "clientPaymentStatus_", "clientAttachmentInterventionType_",
                        "clientReadOnlyMessageMetadata_", "clientVisualMessagePrimaryStatus_", "powerUpStyle_",
                        "takedownState_", "isOneWayMessage_", "cannotUnsendReason_", "replySourceType_",
                        "fbDiscoverablePublicBroadcastChatThreadMessageFacet_", "forwardScore_",
                        "pinnedTimestampMs_", "magicWords_",
                        AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords.class, "messengerPlatform_",
                        "sendAttribution_", "readonlyMetadataDataclass_", "adminSignatureName_",
                        "adminSignatureCreatorType_", "forwardedFromThreadName_", "forwardedFromThreadUrl_",
                        "ephemeralMediaState_", "ephemeralMediaViewerSeenTimestampMs_", "reactionCounts_",
                        AppMessageModelFragmentProto$ReactionCountFragment.class,
                        "clientMessageStreamingState_", "clientEphemeralExpirationSec_", "clientEphemeralityType_",
                        "clientEphemeralSettingTimestampMs_", "clientMediaGroupId_", "clientMediaGroupIndex_",
                        "clientMediaGroupSize_", "clientNoteReplyContentCase_", "clientNoteId_", "clientNoteText_",
                        "clientNoteTimestampMs_", "clientRavenActionTargetId_", "clientRavenActionType_",
                        "clientMessageContentType_", "clientE2EePlaceholderType_", "clientDeviceBackupEligible_",
                        "clientGroupPollAdminTextV1_", "clientPollV2_", "repliedToNote_", "clientPaymentAmount_",
                        "clientPaymentCurrency_"};
                // The array carries no field numbers. The named fields follow the ascending order
                // of their constants, from messageId_ (2) to clientPaymentCurrency_ (75), so a new
                // field's name has to go at its matching position, with its element class after it
                // if it is repeated.
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", messageInfoObjects);
            }
            case 3:
                // Uses the public constructor, so the new instance gets the empty strings and
                // shared empty list assigned there.
                return new AppMessageModelFragmentProto$AppMessageModelFragment();
            case 4:
                return new AppMessageModelFragmentBuilder();
            case 5:
                // Returns the shared object itself, not a copy. Because its fields are public and
                // mutable, writing to them changes the default that newBuilder, parseFrom and the
                // parser all start from.
                return DEFAULT_INSTANCE;
            case 6:
                // lazily creates the shared parser
                Parser parser = PARSER;
                // The unlocked read skips the lock once PARSER is set. The second read inside the
                // lock stops two threads that both saw null from each building a parser.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo runtime = ProtoParser.FIELD_INFO;
                            // The parser is built around DEFAULT_INSTANCE, the same prototype that
                            // parseFrom passes.
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any code outside 0 to 6.
                throw CollectionFactory.unsupported();
        }
    }
}
