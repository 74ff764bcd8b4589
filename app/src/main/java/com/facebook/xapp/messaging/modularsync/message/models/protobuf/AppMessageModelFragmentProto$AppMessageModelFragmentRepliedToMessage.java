/*
 * Holds the fields of a replied-to message as a protobuf message class built on ProtoParser2. The
 * fields include IDs, a timestamp, content, mentions and many client-side values. The static block
 * creates and registers the shared empty DEFAULT_INSTANCE, and newBuilder and parseFrom both start
 * from it; class initialization guarantees that block runs before either is called. dynamicMethod
 * answers integer-keyed requests for the field layout, fresh instances, builders, the default
 * instance and a lazily built shared parser. Mentions are stored as nested
 * AppMessageModelFragmentRepliedToMessageMentions messages, and content as a nested
 * AppMessageContent.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RepliedToMessageBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Wire field numbers, one per field; no field of this class uses numbers 4, 5 or 23 to 26.
     */
    public static final int CLIENT__ATTACHMENT_INTERVENTION_TYPE_FIELD_NUMBER = 9;
    public static final int CLIENT__CONFIRMED_ABSENT_FIELD_NUMBER = 12;
    public static final int CLIENT__E2EE_PLACEHOLDER_TYPE_FIELD_NUMBER = 28;
    public static final int CLIENT__EPHEMERALITY_TYPE_FIELD_NUMBER = 18;
    public static final int CLIENT__EPHEMERAL_EXPIRATION_SEC_FIELD_NUMBER = 17;
    public static final int CLIENT__EPHEMERAL_SETTING_TIMESTAMP_MS_FIELD_NUMBER = 19;
    public static final int CLIENT__EXPIRY_TIMESTAMP_MS_FIELD_NUMBER = 16;
    public static final int CLIENT__MEDIA_GROUP_ID_FIELD_NUMBER = 20;
    public static final int CLIENT__MEDIA_GROUP_INDEX_FIELD_NUMBER = 21;
    public static final int CLIENT__MEDIA_GROUP_SIZE_FIELD_NUMBER = 22;
    public static final int CLIENT__MESSAGE_CONTENT_TYPE_FIELD_NUMBER = 27;
    public static final int CLIENT__PAYMENT_STATUS_FIELD_NUMBER = 15;
    public static final int CLIENT__READ_ONLY_MESSAGE_METADATA_FIELD_NUMBER = 10;
    public static final int CONTENT_FIELD_NUMBER = 7;
    /**
     * Shared empty instance, set once in the static block; builders and parsing start from it, and
     * selector 5 of dynamicMethod returns it.
     */
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage DEFAULT_INSTANCE;
    public static final int HOT_EMOJI_SIZE_FIELD_NUMBER = 13;
    public static final int IS_UNSENT_FIELD_NUMBER = 6;
    public static final int MENTIONS_FIELD_NUMBER = 8;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    /**
     * Null until a parser is first requested. It is volatile so that threads taking the unlocked
     * fast path in dynamicMethod see a parser published under the lock fully built.
     */
    public static volatile Parser PARSER = null;
    public static final int READONLY_METADATA_DATACLASS_FIELD_NUMBER = 11;
    public static final int REPLY_SOURCE_TYPE_FIELD_NUMBER = 14;
    public static final int SENDER_FBID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 3;
    /**
     * Listed first in the message-info array, ahead of every field name, and starts at 0.
     */
    public int bitField0_;
    public long clientAttachmentInterventionType_;
    public boolean clientConfirmedAbsent_;
    public long clientE2EePlaceholderType_;
    public long clientEphemeralExpirationSec_;
    public long clientEphemeralSettingTimestampMs_;
    public long clientEphemeralityType_;
    public long clientExpiryTimestampMs_;
    public long clientMediaGroupIndex_;
    public long clientMediaGroupSize_;
    public long clientMessageContentType_;
    public long clientPaymentStatus_;
    /**
     * Unlike the string fields, which start empty, this nested message starts null until it is set
     * or parsed, so readers must handle null.
     */
    public AppMessageModelFragmentProto$AppMessageContent content_;
    public boolean isUnsent_;
    public String messageId_ = "";
    public String senderFbid_ = "";
    /**
     * The timestamp is kept as a String, not a long, so comparing or doing arithmetic on it needs
     * parsing first.
     */
    public String timestampMs_ = "";
    /**
     * Starts as the shared EmptyProtoList.EMPTY rather than null, so reading it before any mention
     * is added yields an empty list.
     */
    public ProtoList mentions_ = EmptyProtoList.EMPTY;
    public String hotEmojiSize_ = "";
    public String replySourceType_ = "";
    public String clientMediaGroupId_ = "";
    public String clientReadOnlyMessageMetadata_ = "";
    public String readonlyMetadataDataclass_ = "";

    static {
        // Runs once at class initialization, before any static method can touch DEFAULT_INSTANCE;
        // registration binds this instance to the class inside ProtoParser2.
        AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage = new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage, AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage.class);
    }

    /**
     * Gets a builder from DEFAULT_INSTANCE.createBuilder and casts it to RepliedToMessageBuilder,
     * the same type that dynamicMethod creates for selector 4.
     */
    public static RepliedToMessageBuilder newBuilder() {
        return (RepliedToMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Decodes the buffer into a new instance; DEFAULT_INSTANCE tells ProtoParser2 which message
     * type to produce.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        Parser lockedParser;
        switch (num.intValue()) {
            case 0:
                // Always answers 1 for selector 0, whatever the field values, because no field is
                // checked here.
                return (byte) 1;
            case 1:
                // Selector 1 has no effect and returns null, so nothing passed in obj is kept.
                return null;
            case 2:
                // Builds the layout from the field names, led by bitField0_, in ascending
                // field-number order from messageId_ (1) through clientE2EePlaceholderType_ (28).
                // The Mentions class follows mentions_ to describe that list's elements.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "messageId_", "senderFbid_", "timestampMs_", "isUnsent_", "content_", "mentions_", AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions.class, "clientAttachmentInterventionType_", "clientReadOnlyMessageMetadata_", "readonlyMetadataDataclass_", "clientConfirmedAbsent_", "", "replySourceType_", "clientPaymentStatus_", "clientExpiryTimestampMs_", "clientEphemeralExpirationSec_", "clientEphemeralityType_", "clientEphemeralSettingTimestampMs_", "clientMediaGroupId_", "clientMediaGroupIndex_", "clientMediaGroupSize_", "clientMessageContentType_", "clientE2EePlaceholderType_"});
            case 3:
                // Returns a fresh empty instance on each call, unlike selector 5, which hands back
                // the shared one.
                return new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage();
            case 4:
                return new RepliedToMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once the parser exists, it is returned without taking the lock.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Rechecks under the class lock so that two threads racing on the first call
                // create only one ProtoParser; the second thread returns the first one's parser.
                synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage.class) {
                    lockedParser = PARSER;
                    if (lockedParser == null) {
                        FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                        lockedParser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = lockedParser;
                    }
                }
                return lockedParser;
            default:
                // Reached for any selector other than 0 through 6.
                throw CollectionFactory.throwUnsupported();
        }
    }
}
