/*
 * Assembles one message node from a message's decrypted protobuf parts and returns it for storage.
 * The single static method picks the message content and fills a chain of NodeWrapper4 values
 * through GraphQlFieldWriter: identity, mentions, reactions, receipts, sender, thread, timestamp,
 * forwarding, disappearing-message, media-group, payment, reply, note-reply and action fields. It
 * then turns the admin message's content field type into an admin JSON payload. When there is no
 * admin message, or its type has no mapping or lacks the data it needs, the payload comes from the
 * armadillo screenshot or homebase-sharing content instead. That payload is merged into the peer
 * read-only metadata JSON, and the resulting string is set as the node's JSON metadata.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$BumpExistingMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$HomebaseSharingControl;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$NoteReplyMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$ScreenshotAction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$Command;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$Mention;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$ChatThemeChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$DisappearingSettingChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$GroupAdminChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$GroupMembershipAddModeChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$GroupNameChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$GroupParticipantChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$LimitSharingChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta$UkOsaAdminText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$NicknameChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$QuickReactionChanged;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatAddParticipants;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadAdmins;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderTriggered;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumAddition;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatRemoveParticipant;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThemeColor;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadNickname;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadQuickReaction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$EphemeralSetting;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the static entry point below and keeps no state, so one call shares nothing with
 * another.
 */
public abstract class MessageMetadataBuilder {
    /**
     * Every protobuf argument may be null, and each field that depends on one is written as null
     * when it is missing. The method always returns the wrapper built by the withTimestamp step.
     * fallbackAdminJson is the admin payload used when the admin-message mapping neither builds a
     * note nor replaces it. readOnlyMetadataJson is the peer metadata: it is stored unchanged when
     * there is no admin payload at all, and otherwise has that payload merged into it.
     */
    public static final NodeWrapper4 buildMetadata(JsonModelU fallbackAdminJson, ArmadilloApplication$Armadillo armadillo, ArmadilloApplication$Armadillo fallbackArmadillo, ConsumerApplicationOuterClass$ConsumerApplication consumerApplication, MiTransportAdminMessageProto$MiTransportAdminMessage adminMessage, MsgApplication$MessageApplication$Metadata messageMetadata, String messageId, String threadKey, String senderId, String repliedMessageId, String readOnlyMetadataJson, String contentData, List reactions, List receipts, int contentType, long timestampMs, boolean backupEligible) {
        // Starts as the caller's payload. The participant-list and reminder cases overwrite it,
        // and a non-null noteBuilder takes precedence over it at the end. Its value at that point
        // decides whether the peer metadata is rewritten or passed through.
        JsonModel adminJson = fallbackAdminJson;
        // The three identifiers are checked before any content is built, so a failing check stops
        // the method before anything is written to a wrapper.
        RuntimeHelpers.checkArgs(messageId, threadKey, senderId);
        // The receipts list goes through Preconditions2.checkSize with the value 5 before it is
        // attached to the node further down.
        Preconditions2.checkSize(receipts, 5);
        E2eeContentBuilder e2eeContentBuilder = E2eeContentBuilder.INSTANCE;
        // The primary attempt uses everything available: the armadillo message, the consumer
        // application, the reply id from the message metadata (null when there is no metadata) and
        // the caller's raw content data.
        SenderInfo buildContent = e2eeContentBuilder.buildContent(armadillo, consumerApplication, messageId, messageMetadata != null ? messageMetadata.getReplyId() : null, contentData);
        // The fallback armadillo is tried only when the primary attempt yields null. It is built
        // on its own, with no consumer application, reply id or content data, so a fallback result
        // never carries a reply link.
        if (buildContent == null && fallbackArmadillo != null) {
            buildContent = e2eeContentBuilder.buildContent(fallbackArmadillo, null, messageId, null, null);
        }
        MsgApplication$MessageApplication$EphemeralSetting ephemeralSetting;
        Number expiration;
        // An expiration exists only when the metadata's ephemeral oneof case is 1 and the setting
        // is non-null. In every other case expiration stays null, which counts as "not
        // disappearing" in the eligibility test below.
        if (messageMetadata != null && messageMetadata.ephemeralCase_ == 1 && (ephemeralSetting = messageMetadata.getEphemeralSetting()) != null) {
            expiration = ephemeralSetting.ephemeralExpiration_;
        } else {
            expiration = null;
        }
        // A message may be backed up only if the caller allows it and it is not set to expire. For
        // example, backupEligible=true with expiration null or 0 gives true, with expiration 86400
        // gives false, and backupEligible=false always gives false.
        boolean deviceBackupEligible = backupEligible && (expiration == null || expiration.intValue() <= 0);
        // Content type 8 is excluded from device backup whatever the caller passed or the
        // expiration says.
        if (contentType == 8) {
            deviceBackupEligible = false;
        }
        // A fresh wrapper is created for each call, so nothing written here leaks into another
        // message's node.
        NodeWrapper4 newSchemaWrapper = AttachmentProto.newSchemaWrapper();
        GraphQlFieldWriter graphQlFieldWriter = newSchemaWrapper.writer;
        // The writer first clears the field for this id and then records the id under strong_id__.
        // These two calls come before any of the with* calls derive new wrappers from it.
        graphQlFieldWriter.clearField(messageId);
        graphQlFieldWriter.setObjectNamed(messageId, "strong_id__", "strong_id__");
        // This one empty collection is reused for attachments, for the mentions when none are
        // extracted, and for recipients. None of those three ever get real entries from this
        // method.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Attachments are always empty here; any attachment data would have to come through the
        // content built above.
        NodeWrapper4 withAttachments = newSchemaWrapper.withAttachments(emptyList);
        ConsumerApplicationOuterClass$ConsumerApplication$Payload consumerPayload;
        ConsumerApplicationOuterClass$ConsumerApplication$Content consumerContent;
        Common$MessageText messageText;
        Iterable mentions;
        // Mentions are read only along one exact path: consumer payload case 1, then business
        // content case 1, then non-null mention info. Any break in that chain, including a null
        // consumer application, leaves the node with the empty mentions list.
        if (consumerApplication != null && (consumerPayload = consumerApplication.getContentInfo()) != null && consumerPayload.payloadCase_ == 1
                && (consumerContent = consumerPayload.getBusinessInfo()) != null && consumerContent.contentCase_ == 1 && (messageText = consumerContent.getMentionInfo()) != null) {
            // Command ranges are added first and profile mentions after them, so the list keeps
            // the order of commands_ followed by the order of mentions_.
            ArrayList newArrayList = CollectionFactory.newArrayList();
            mentions = newArrayList;
            // Protobuf has-bits decide what is present. Bit 1 means a command type was set, bit 2
            // an offset and bit 4 a length. A command is emitted only when all three bits are set.
            // A set but unrecognised type number is treated as EVERYONE rather than dropped.
            for (Common$Command command : (ProtoList<Common$Command>) messageText.commands_) {
                int commandBits = command.bitField0_;
                if ((commandBits & 1) != 0) {
                    MentionCommandType commandType = MentionCommandType.forNumber(command.commandType_);
                    if (commandType == null) {
                        commandType = MentionCommandType.EVERYONE;
                    }
                    if ((commandBits & 2) != 0) {
                        Integer offset = command.offset_;
                        if ((commandBits & 4) != 0) {
                            Integer length = command.length_;
                            // Each emitted range gets its own MessagingMentionedUsers fragment, so
                            // the fields written below never mix between entries.
                            PollVoteBuilder pollVoteBuilder = new MessageFragmentN(Utils.createWrapper("MessagingMentionedUsers"));
                            GraphQlFieldWriter mentionWriter = pollVoteBuilder.writer;
                            // Command ranges are written with a null user_fbid. Only the profile
                            // mentions further down carry a user id.
                            mentionWriter.setObjectNamed(null, "user_fbid", "user_fbid");
                            mentionWriter.setObjectNamed(offset, "offset", "offset");
                            mentionWriter.setObjectNamed(length, "length", "length");
                            MentionRangeType rangeType;
                            // The command type's ordinal chooses the range type. Ordinal 0 gives
                            // THREAD, 1 gives SILENT, and both 2 and 3 give AI_IMAGE. Ordinal 4
                            // has no range type: it is reported as an error and as a performance
                            // event, and the fragment is still added with a null range type. Any
                            // other ordinal throws, so adding an enum constant without a branch
                            // here makes this method throw for that command.
                            switch (commandType.ordinal()) {
                                case 0:
                                    rangeType = MentionRangeType.THREAD;
                                    break;
                                case 1:
                                    rangeType = MentionRangeType.SILENT;
                                    break;
                                case 2:
                                case 3:
                                    rangeType = MentionRangeType.AI_IMAGE;
                                    break;
                                case 4:
                                    Logger7.reportError("E2eeMentionExtractor",
                                            CollectionFactory.concat("No GraphQLMessageProfileRangeType for commandType=", commandType),
                                            554579219);
                                    RuntimeHelpers.getPerformanceLogger().markEvent(554579219, "profile_range_type_unmapped");
                                    rangeType = null;
                                    break;
                                default:
                                    throw AlertBuilderFactory.noWhenBranchMatchedException();
                            }
                            mentionWriter.setEnumNamed(rangeType, "profile_range_type", "profile_range_type");
                            newArrayList.add(pollVoteBuilder);
                        }
                    }
                }
            }
            // For mentions the has-bits are laid out differently. Bit 1 is the type, bit 4 the
            // offset and bit 8 the length. A mention with no type bit gets a null type and is
            // skipped. A set but unknown type number becomes PROFILE and is kept.
            for (Common$Mention mention : (ProtoList<Common$Mention>) messageText.mentions_) {
                int mentionBits = mention.bitField0_;
                MentionType mentionType;
                if ((mentionBits & 1) != 0) {
                    mentionType = MentionType.forNumber(mention.mentionType_);
                    if (mentionType == null) {
                        mentionType = MentionType.PROFILE;
                    }
                } else {
                    mentionType = null;
                }
                // Only profile mentions that have both an offset and a length are emitted. Any
                // other mention type is ignored even when it carries a range.
                if (mentionType == MentionType.PROFILE && (mentionBits & 4) != 0) {
                    Integer offset = mention.offset_;
                    if ((mentionBits & 8) != 0) {
                        Integer length = mention.length_;
                        PollVoteBuilder pollVoteBuilder2 = new MessageFragmentN(Utils.createWrapper("MessagingMentionedUsers"));
                        String mentionedJid_ = mention.mentionedJid_;
                        // The mentioned JID must be present once a profile mention has qualified.
                        // The check runs before the JID is split.
                        Preconditions2.checkNotNull(mentionedJid_);
                        // the user id is the part of the JID before '@'
                        Long parseLong = LongParser.parseLong(DelimitedStrings.substringBefore(mentionedJid_, mentionedJid_, '@'));
                        // When the part before the separator does not parse as a Long, the
                        // fragment is still added with a null user_fbid rather than being dropped.
                        String stringValue = parseLong != null ? ProviderFactory.toStringValue(parseLong) : null;
                        GraphQlFieldWriter mentionWriter = pollVoteBuilder2.writer;
                        mentionWriter.setObjectNamed(stringValue, "user_fbid", "user_fbid");
                        mentionWriter.setObjectNamed(offset, "offset", "offset");
                        mentionWriter.setObjectNamed(length, "length", "length");
                        mentionWriter.setEnumNamed(MentionRangeType.PROFILE, "profile_range_type", "profile_range_type");
                        newArrayList.add(pollVoteBuilder2);
                    }
                }
            }
        } else {
            mentions = emptyList;
        }
        // Whether or not anything was extracted, a mentions value is always attached, either the
        // filled list or the shared empty collection.
        NodeWrapper4 withMentions = withAttachments.withMentions(mentions);
        // The id is required to be non-null here again before it is written as message_id, even
        // though it was already checked at the start.
        Preconditions2.requireNotNull(messageId);
        GraphQlFieldWriter messageWriter = withMentions.writer;
        messageWriter.setObjectNamed(messageId, "message_id", "message_id");
        // Reactions and receipts are passed through exactly as given. The size check on receipts
        // above happens before this attach step.
        NodeWrapper4.setReactions(withMentions, reactions);
        NodeWrapper4.setReceipts(withMentions, receipts);
        Preconditions2.requireNotNull(messageId);
        // The offline threading id reuses the message id, so both fields always hold the same
        // value in nodes built here.
        messageWriter.setObjectNamed(messageId, "offline_threading_id", "offline_threading_id");
        // Recipients are always set to the empty collection.
        NodeWrapper4.setRecipients(withMentions, emptyList);
        // Each with* call returns the wrapper used by the next step. All later fields are written
        // to the wrapper returned by withTimestamp, and that wrapper is what the method returns.
        NodeWrapper4 withThreadKey = withMentions.withSenderId(senderId).withThreadKey(threadKey);
        // The timestamp is stored as decimal text, for example 1234 ms becomes "1234". This same
        // string is reused as the payment timestamp below.
        String timestamp = String.valueOf(timestampMs);
        NodeWrapper4 withTimestamp = withThreadKey.withTimestamp(timestamp);
        // The value this call returns is not kept; the content is attached to withTimestamp and
        // the method carries on with that wrapper. The content may be null when both build
        // attempts failed.
        withTimestamp.withContent(buildContent);
        GraphQlFieldWriter fieldWriter = withTimestamp.writer;
        // The content type is boxed as an Integer so it goes through the same object-writing call
        // as the other fields.
        fieldWriter.setObjectNamed(Integer.valueOf(contentType), "client__message_content_type", "client__message_content_type");
        fieldWriter.setObjectNamed(deviceBackupEligible, "client__device_backup_eligible", "client__device_backup_eligible");
        // is_forwarded is written only when has-bit 16 shows the flag was sent. Without it the
        // field is null, meaning unknown rather than false.
        fieldWriter.setObjectNamed(messageMetadata != null && (messageMetadata.bitField0_ & 16) != 0 ? Boolean.valueOf(messageMetadata.isForwarded_) : null,
                "is_forwarded", "is_forwarded");
        int metadataBits;
        Integer forwardScore;
        // A forward score is kept only when the forwarded flag is present and true and has-bit 8
        // marks a score. For example, isForwarded=false with a score of 5 writes null, while
        // isForwarded=true with score 5 writes 5.
        if (messageMetadata != null && ((metadataBits = messageMetadata.bitField0_) & 16) != 0 && messageMetadata.isForwarded_
                && (metadataBits & 8) != 0) {
            forwardScore = messageMetadata.forwardingScore_;
        } else {
            forwardScore = null;
        }
        fieldWriter.setObjectNamed(forwardScore, "forward_score", "forward_score");
        // The bot response id is copied only when has-bit 16384 is set. Otherwise the field is
        // null even if a stale value sits in the proto field.
        fieldWriter.setObjectNamed(messageMetadata != null && (messageMetadata.bitField0_ & 16384) != 0 ? messageMetadata.botResponseId_ : null,
                "bot_response_id", "bot_response_id");
        String hotEmojiSize = null;
        // The text size is read only when the consumer application's has-bit 2 marks metadata. A
        // null metadata object is replaced by the default instance so the bit test below does not
        // fail on null.
        if (consumerApplication != null && (consumerApplication.bitField0_ & 2) != 0) {
            ConsumerApplicationOuterClass$ConsumerApplication$Metadata consumerMetadata = consumerApplication.metadata_;
            if (consumerMetadata == null) {
                consumerMetadata = ConsumerApplicationOuterClass$ConsumerApplication$Metadata.DEFAULT_INSTANCE;
            }
            // Has-bit 1 marks a special text size. Without it hot_emoji_size stays null. A set but
            // unknown size number is treated as SMALL and written as "small".
            if (consumerMetadata != null && (consumerMetadata.bitField0_ & 1) != 0) {
                SpecialTextSize specialTextSize = SpecialTextSize.forNumber(consumerMetadata.specialTextSize_);
                int ordinal = (specialTextSize == null ? SpecialTextSize.SMALL : specialTextSize).ordinal();
                // Ordinals 0, 1 and 2 map to "small", "medium" and "large". Any further ordinal
                // throws, so a new size constant needs a branch here.
                if (ordinal == 0) {
                    hotEmojiSize = "small";
                } else if (ordinal == 1) {
                    hotEmojiSize = "medium";
                } else if (ordinal == 2) {
                    hotEmojiSize = "large";
                } else {
                    throw AlertBuilderFactory.noWhenBranchMatchedException();
                }
            }
        }
        fieldWriter.setObjectNamed(hotEmojiSize, "hot_emoji_size", "hot_emoji_size");
        // The payment flag is computed twice from the same input. The first result sets the flag
        // field and the second decides the payment timestamp.
        withTimestamp.withPaymentsFlag(PaymentHelper.getPaymentFlag(consumerApplication));
        Boolean paymentFlag = PaymentHelper.getPaymentFlag(consumerApplication);
        // The payment timestamp equals the message timestamp string only when the flag is exactly
        // TRUE. A null or false flag writes null.
        withTimestamp.withPaymentTimestamp(Boolean.TRUE.equals(paymentFlag) ? timestamp : null);
        MsgApplication$MessageApplication$EphemeralSetting expirationSetting;
        Integer ephemeralExpiration;
        // This repeats the expiration lookup from the backup test above with the same conditions,
        // so the stored expiration always matches the value that decided backup eligibility.
        if (messageMetadata != null && messageMetadata.ephemeralCase_ == 1 && (expirationSetting = messageMetadata.getEphemeralSetting()) != null) {
            ephemeralExpiration = expirationSetting.ephemeralExpiration_;
        } else {
            ephemeralExpiration = null;
        }
        fieldWriter.setObjectNamed(ephemeralExpiration, "client__ephemeral_expiration_sec", "client__ephemeral_expiration_sec");
        MsgApplication$MessageApplication$EphemeralSetting ephemeralityTypeSetting;
        Integer ephemeralityType;
        // The ephemerality type also needs has-bit 4 on the setting. A set but unrecognised number
        // is stored as UNKNOWN's number, so the field is never an unmapped raw value.
        if (messageMetadata != null && messageMetadata.ephemeralCase_ == 1 && (ephemeralityTypeSetting = messageMetadata.getEphemeralSetting()) != null
                && (ephemeralityTypeSetting.bitField0_ & 4) != 0) {
            EphemeralityType type = EphemeralityType.forNumber(ephemeralityTypeSetting.ephemeralityType_);
            ephemeralityType = (type == null ? EphemeralityType.UNKNOWN : type).getNumber();
        } else {
            ephemeralityType = null;
        }
        fieldWriter.setObjectNamed(ephemeralityType, "client__ephemerality_type", "client__ephemerality_type");
        MsgApplication$MessageApplication$EphemeralSetting timestampSetting;
        Long settingTimestampMs;
        // The setting timestamp comes from CoroutineUtils.getSettingTimestampMs whenever an
        // ephemeral setting exists, with no separate has-bit test in this method.
        if (messageMetadata != null && messageMetadata.ephemeralCase_ == 1 && (timestampSetting = messageMetadata.getEphemeralSetting()) != null) {
            settingTimestampMs = CoroutineUtils.getSettingTimestampMs(timestampSetting);
        } else {
            settingTimestampMs = null;
        }
        fieldWriter.setObjectNamed(settingTimestampMs, "client__ephemeral_setting_timestamp_ms", "client__ephemeral_setting_timestamp_ms");
        String mediaGroupId;
        // A media group counts only when has-bit 2048 is set and the group id is non-empty. An
        // empty id is treated the same as an absent one and becomes null.
        if (messageMetadata == null || (messageMetadata.bitField0_ & 2048) == 0 || (mediaGroupId = messageMetadata.groupId_) == null
                || mediaGroupId.length() <= 0) {
            mediaGroupId = null;
        }
        fieldWriter.setObjectNamed(mediaGroupId, "client__media_group_id", "client__media_group_id");
        String indexGroupId;
        Integer mediaGroupIndex;
        // Index and size are guarded by the same test as the id, so the three media-group fields
        // are either all written or all null. For example, groupId "" with groupIndex 2 writes no
        // index.
        if (messageMetadata != null && (messageMetadata.bitField0_ & 2048) != 0 && (indexGroupId = messageMetadata.groupId_) != null
                && indexGroupId.length() > 0) {
            mediaGroupIndex = messageMetadata.groupIndex_;
        } else {
            mediaGroupIndex = null;
        }
        fieldWriter.setObjectNamed(mediaGroupIndex, "client__media_group_index", "client__media_group_index");
        String sizeGroupId;
        Integer mediaGroupSize;
        if (messageMetadata != null && (messageMetadata.bitField0_ & 2048) != 0 && (sizeGroupId = messageMetadata.groupId_) != null
                && sizeGroupId.length() > 0) {
            mediaGroupSize = messageMetadata.groupSize_;
        } else {
            mediaGroupSize = null;
        }
        fieldWriter.setObjectNamed(mediaGroupSize, "client__media_group_size", "client__media_group_size");
        // The payment transaction is looked up from the armadillo message once per field. Amount
        // is copied only under has-bit 2 and currency only under has-bit 4.
        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage amountTransaction = PaymentHelper.getPaymentsTransaction(armadillo);
        fieldWriter.setObjectNamed(amountTransaction != null && (amountTransaction.bitField0_ & 2) != 0 ? amountTransaction.amount_ : null,
                "client__payment_amount", "client__payment_amount");
        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage currencyTransaction = PaymentHelper.getPaymentsTransaction(armadillo);
        fieldWriter.setObjectNamed(currencyTransaction != null ? (currencyTransaction.bitField0_ & 4) != 0 ? currencyTransaction.currency_ : null : null,
                "client__payment_currency", "client__payment_currency");
        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage statusTransaction = PaymentHelper.getPaymentsTransaction(armadillo);
        Integer paymentStatus;
        // Status has no has-bit test: any transaction yields a status. An unrecognised number is
        // stored as PAYMENT_UNKNOWN's number.
        if (statusTransaction != null) {
            PaymentStatus status = PaymentStatus.forNumber(statusTransaction.paymentStatus_);
            paymentStatus = (status == null ? PaymentStatus.PAYMENT_UNKNOWN : status).getNumber();
        } else {
            paymentStatus = null;
        }
        fieldWriter.setObjectNamed(paymentStatus, "client__payment_status", "client__payment_status");
        ReplyHelper2 replyHelper2 = ReplyHelper2.INSTANCE;
        // The reply source type is worked out twice from the same armadillo message and replied
        // id: once to store it and once to decide the reply type.
        fieldWriter.setEnumNamed(replyHelper2.getReplySourceType(armadillo, repliedMessageId), "reply_source_type", "reply_source_type");
        ReplyType replyType;
        // A reply type is written only for message-sourced replies. All other source types leave
        // reply_type null.
        if (replyHelper2.getReplySourceType(armadillo, repliedMessageId) != EnumKind.MESSAGE) {
            replyType = null;
        } else {
            // a reply to the message that is being bumped counts as a bump
            String bumpedMessageId = null;
            if (armadillo != null) {
                ArmadilloApplication$Armadillo$Payload payload = armadillo.getPayload();
                if (payload != null) {
                    ArmadilloApplication$Armadillo$Content contentOrNull = payload.getContentOrNull();
                    if (contentOrNull != null && contentOrNull.getContentCase() == ArmadilloContentCase.BUMP_EXISTING_MESSAGE) {
                        ArmadilloApplication$Armadillo$Content$BumpExistingMessage bumpExistingMessage = contentOrNull.getBumpExistingMessage();
                        // The bumped key is read only when has-bit 1 is set. A null key object is
                        // replaced by the default instance before its id is taken.
                        if ((bumpExistingMessage.bitField0_ & 1) != 0) {
                            Common$MessageKey key_ = bumpExistingMessage.key_;
                            if (key_ == null) {
                                key_ = Common$MessageKey.DEFAULT_INSTANCE;
                            }
                            if (key_ != null) {
                                bumpedMessageId = key_.getKeyId();
                            }
                        }
                    }
                }
            }
            // The comparison uses Preconditions2.areEqual. For example, a bump of message "m1"
            // that replies to "m1" is BUMP, while a reply to "m2" is REGULAR.
            replyType = Preconditions2.areEqual(bumpedMessageId, repliedMessageId) ? ReplyType.BUMP : ReplyType.REGULAR;
        }
        fieldWriter.setEnumNamed(replyType, "reply_type", "reply_type");
        // Each note-reply field looks the note reply up again. The content-case value is stored
        // only when the message has a non-null content case.
        ArmadilloApplication$Armadillo$Content$NoteReplyMessage caseNoteReply = ReplyHelper2.getNoteReplyMessage(armadillo);
        NoteReplyContentCase noteReplyContentCase;
        Integer noteReplyContentCaseValue;
        if (caseNoteReply != null && (noteReplyContentCase = caseNoteReply.getContentCase()) != null) {
            noteReplyContentCaseValue = noteReplyContentCase.value;
        } else {
            noteReplyContentCaseValue = null;
        }
        fieldWriter.setObjectNamed(noteReplyContentCaseValue, "client__note_reply_content_case", "client__note_reply_content_case");
        ArmadilloApplication$Armadillo$Content$NoteReplyMessage idNoteReply = ReplyHelper2.getNoteReplyMessage(armadillo);
        // The note id is copied only under has-bit 1. A missing note reply and an absent id both
        // give null.
        fieldWriter.setObjectNamed(idNoteReply != null ? (idNoteReply.bitField0_ & 1) != 0 ? idNoteReply.noteId_ : null : null,
                "client__note_id", "client__note_id");
        ArmadilloApplication$Armadillo$Content$NoteReplyMessage textNoteReply = ReplyHelper2.getNoteReplyMessage(armadillo);
        String noteText;
        // The note text needs has-bit 2. A null text message is replaced by the default instance,
        // and only its text_ field is stored; any other parts of the message text are not.
        if (textNoteReply != null && (textNoteReply.bitField0_ & 2) != 0) {
            Common$MessageText noteText_ = textNoteReply.noteText_;
            if (noteText_ == null) {
                noteText_ = Common$MessageText.DEFAULT_INSTANCE;
            }
            noteText = noteText_ != null ? noteText_.text_ : null;
        } else {
            noteText = null;
        }
        fieldWriter.setObjectNamed(noteText, "client__note_text", "client__note_text");
        ArmadilloApplication$Armadillo$Content$NoteReplyMessage timestampNoteReply = ReplyHelper2.getNoteReplyMessage(armadillo);
        // The note timestamp needs has-bit 4 and is boxed as a Long.
        fieldWriter.setObjectNamed(timestampNoteReply != null && (timestampNoteReply.bitField0_ & 4) != 0 ? Long.valueOf(timestampNoteReply.noteTimestampMs_) : null,
                "client__note_timestamp_ms", "client__note_timestamp_ms");
        // The target id is written whether or not an action type can be found for it.
        fieldWriter.setObjectNamed(RavenActionHelper.getTargetId(armadillo), "client__raven_action_target_id", "client__raven_action_target_id");
        Integer ravenActionType = null;
        // The action type is looked up only when a target id exists. A null payload is replaced by
        // the default instance, and the content must be case 6 for its action to be read.
        if (RavenActionHelper.getTargetId(armadillo) != null && armadillo != null) {
            ArmadilloApplication$Armadillo$Payload payload_ = armadillo.payload_;
            if (payload_ == null) {
                payload_ = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
            }
            if (payload_ != null) {
                ArmadilloApplication$Armadillo$Content ravenContent = payload_.getContent();
                if (ravenContent != null && ravenContent.contentCase_ == 6) {
                    ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage ravenActionNotif = (ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage) ravenContent.content_;
                    if (ravenActionNotif != null) {
                        RavenActionType actionType = RavenActionType.forNumber(ravenActionNotif.actionType_);
                        // An unrecognised action number is stored as PLAYED's number.
                        ravenActionType = (actionType == null ? RavenActionType.PLAYED : actionType).getNumber();
                    }
                }
            }
        }
        fieldWriter.setObjectNamed(ravenActionType, "client__raven_action_type", "client__raven_action_type");

        // A non-null noteBuilder after the switch and the armadillo fallback becomes the admin
        // payload and replaces whatever adminJson holds.
        NoteBuilder noteBuilder = null;
        // admin messages without a mapping of their own fall back to the armadillo content
        boolean useArmadilloContent = adminMessage == null;
        if (adminMessage != null) {
            // Each branch reads content_ only when contentCase_ equals the case number paired with
            // that field type, and otherwise uses the default instance. Field types 0 to 32 pair
            // with case and builder number type+1, but from 33 onward the offset is 4. For
            // example, type 30 uses builder 31, and type 33 uses case and node type 37.
            int contentFieldType = adminMessage.getContentFieldType().intValue();
            switch (contentFieldType) {
                case 0: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$ChatThemeChanged chatThemeChanged = adminMessage.contentCase_ == 1
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$ChatThemeChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$ChatThemeChanged.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(1);
                    noteBuilder.putString("theme_name", chatThemeChanged.themeName_);
                    noteBuilder.putString("theme_emoji", CoroutineUtils.emptyToNull(chatThemeChanged.themeEmoji_));
                    // The flag stored under the looked-up key is true only when the theme type
                    // number is exactly 11.
                    noteBuilder.putBoolean(StringTable12.lookupString(1402), chatThemeChanged.themeType_ == 11);
                    break;
                }
                case 1: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(2);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$NicknameChanged nicknameChanged = adminMessage.contentCase_ == 2
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$NicknameChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$NicknameChanged.DEFAULT_INSTANCE;
                    noteBuilder.putString("nickname", CoroutineUtils.emptyToNull(nicknameChanged.nickname_));
                    noteBuilder.putString("target_user_id", nicknameChanged.targetUserId_);
                    break;
                }
                case 2: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$GroupParticipantChanged groupParticipantChanged = adminMessage.contentCase_ == 3
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$GroupParticipantChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$GroupParticipantChanged.DEFAULT_INSTANCE;
                    // Participant changes go straight into adminJson as a list node of type 3, not
                    // into a note builder. The boolean is true only when the action is ADDED; an
                    // unknown action counts as UNSET and gives false.
                    ProtoList protoList = groupParticipantChanged.targetUserId_;
                    Preconditions2.checkNotNull(protoList);
                    ParticipantAction2 participantAction = ParticipantAction2.forNumber(groupParticipantChanged.action_);
                    adminJson = AdminMessageBuilderFactory.createNodeFromList(protoList, 3,
                            (participantAction == null ? ParticipantAction2.UNSET : participantAction) == ParticipantAction2.ADDED);
                    break;
                }
                case 3: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$GroupAdminChanged groupAdminChanged = adminMessage.contentCase_ == 4
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$GroupAdminChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$GroupAdminChanged.DEFAULT_INSTANCE;
                    ProtoList protoList2 = groupAdminChanged.targetUserId_;
                    Preconditions2.checkNotNull(protoList2);
                    // Only the first target user is used. An empty list builds no note and sends
                    // the message to the armadillo fallback.
                    String targetUserId = (String) ListUtils.firstOrNull(protoList2);
                    if (targetUserId != null) {
                        noteBuilder = AdminMessageBuilderFactory.createBuilder(4);
                        noteBuilder.putString("target_user_id", targetUserId);
                        AdminAction adminAction = AdminAction.forNumber(groupAdminChanged.action_);
                        noteBuilder.putBoolean("is_added", (adminAction == null ? AdminAction.UNSET : adminAction) == AdminAction.ADDED);
                    } else {
                        useArmadilloContent = true;
                    }
                    break;
                }
                case 4: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(5);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$GroupNameChanged groupNameChanged = adminMessage.contentCase_ == 5
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$GroupNameChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$GroupNameChanged.DEFAULT_INSTANCE;
                    // An empty group name is stored as null, as for most text fields in these
                    // branches.
                    String groupName = CoroutineUtils.emptyToNull(groupNameChanged.groupName_);
                    noteBuilder.putString(StringResources.getString(318), groupName);
                    break;
                }
                case 5: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(6);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$GroupMembershipAddModeChanged groupMembershipAddModeChanged = adminMessage.contentCase_ == 6
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$GroupMembershipAddModeChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$GroupMembershipAddModeChanged.DEFAULT_INSTANCE;
                    // Ordinal 1 stores true and ordinal 2 stores false. UNSET or unknown modes
                    // leave the key out of the note entirely rather than storing false.
                    GroupAddMode addMode = GroupAddMode.forNumber(groupMembershipAddModeChanged.mode_);
                    int ordinal = (addMode == null ? GroupAddMode.UNSET : addMode).ordinal();
                    if (ordinal == 1) {
                        noteBuilder.putBoolean(StringTable12.lookupString(1396), true);
                    } else if (ordinal == 2) {
                        noteBuilder.putBoolean(StringTable12.lookupString(1396), false);
                    }
                    break;
                }
                case 6:
                    // Field types 6, 7, 10, 14, 26, 30, 31, 32 and 41 build a note that carries
                    // only its type number, with no fields.
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(7);
                    break;
                case 7:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(8);
                    break;
                case 8: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(9);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$QuickReactionChanged quickReactionChanged = adminMessage.contentCase_ == 9
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$QuickReactionChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$QuickReactionChanged.DEFAULT_INSTANCE;
                    String emoji = CoroutineUtils.emptyToNull(quickReactionChanged.emojiName_);
                    noteBuilder.putString(StringTable12.lookupString(1607), emoji);
                    break;
                }
                case 9:
                case 16: {
                    // Field types 9 and 16 share this branch. Both read the LinkCta payload from
                    // content case 10, but they produce builder 10 or 17. The user id comes from
                    // the inner UkOsaAdminText when the LinkCta's own case is 1, and from its
                    // default instance otherwise.
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(contentFieldType == 9 ? 10 : 17);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta linkCta = adminMessage.contentCase_ == 10
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta.DEFAULT_INSTANCE;
                    String initiatorUserId = (linkCta.contentCase_ == 1
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta$UkOsaAdminText) linkCta.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta$UkOsaAdminText.DEFAULT_INSTANCE).initiatorUserId_;
                    noteBuilder.putString("target_user_id", initiatorUserId);
                    break;
                }
                case 10:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(11);
                    break;
                case 11: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$DisappearingSettingChanged disappearingSettingChanged = adminMessage.contentCase_ == 12
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$DisappearingSettingChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$DisappearingSettingChanged.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(12);
                    // Both durations are stored as given, in seconds, with no conversion.
                    noteBuilder.putInt("disappearing_duration_secs", disappearingSettingChanged.disappearingSettingDurationSeconds_);
                    noteBuilder.putInt("disappearing_old_duration_secs", disappearingSettingChanged.oldDisappearingSettingDurationSeconds_);
                    break;
                }
                case 12: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(13);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$LimitSharingChanged limitSharingChanged = adminMessage.contentCase_ == 13
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$LimitSharingChanged) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$LimitSharingChanged.DEFAULT_INSTANCE;
                    LimitSharingType limitSharingType = LimitSharingType.forNumber(limitSharingChanged.sharingType_);
                    // This follows the same three-way rule as the add-mode branch: ordinal 1
                    // stores true, 2 stores false, and anything else omits the key.
                    int ordinal = (limitSharingType == null ? LimitSharingType.UNSET : limitSharingType).ordinal();
                    if (ordinal == 1) {
                        noteBuilder.putBoolean(StringTable12.lookupString(1406), true);
                    } else if (ordinal == 2) {
                        noteBuilder.putBoolean(StringTable12.lookupString(1406), false);
                    }
                    break;
                }
                case 13: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting xmatDisappearingSetting = adminMessage.contentCase_ == 14
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(14);
                    // These durations pass through Utils.toIntegerBoxed before being stored, and
                    // the ephemerality type is stored as a string instead of a number.
                    noteBuilder.putInt("disappearing_duration_secs", Utils.toIntegerBoxed(xmatDisappearingSetting.disappearingSettingTime_));
                    noteBuilder.putInt("disappearing_old_duration_secs", Utils.toIntegerBoxed(xmatDisappearingSetting.oldDisappearingSettingTime_));
                    noteBuilder.putString("disappearing_ephemerality_type", ProviderFactory.toStringValue(xmatDisappearingSetting.newEphemeralityType_));
                    break;
                }
                case 14:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(15);
                    break;
                case 15:
                case 19:
                case 21:
                case 22:
                case 23:
                case 24:
                case 29:
                case 37:
                case 38:
                case 45:
                    // These field types have no mapping of their own and go to the armadillo
                    // fallback without any error being reported.
                    useArmadilloContent = true;
                    break;
                case 17: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords xmatMagicWords = adminMessage.contentCase_ == 18
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(18);
                    // The two counts are boxed before being stored, and the magic-word string is
                    // stored as given, without converting empty to null.
                    Integer newMagicWordCount = Utils.toIntegerBoxed(xmatMagicWords.newMagicWordCount_);
                    noteBuilder.putInt(StringTable12.lookupString(1450), newMagicWordCount);
                    Integer removedMagicWordCount = Utils.toIntegerBoxed(xmatMagicWords.removedMagicWordCount_);
                    noteBuilder.putInt(StringTable12.lookupString(1451), removedMagicWordCount);
                    noteBuilder.putString("magic_word", xmatMagicWords.magicWord_);
                    String emojiEffect = xmatMagicWords.emojiEffect_;
                    noteBuilder.putString(StringTable12.lookupString(1447), emojiEffect);
                    String themeName = xmatMagicWords.themeName_;
                    noteBuilder.putString(StringTable12.lookupString(1452), themeName);
                    noteBuilder.putBoolean(StringTable12.lookupString(1449), xmatMagicWords.isAllEdited_);
                    break;
                }
                case 18: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(19);
                    // Sharing counts as enabled only for the exact string "enabled". Any other
                    // value, including null, stores false.
                    boolean sharingEnabled = "enabled".equals((adminMessage.contentCase_ == 19
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing.DEFAULT_INSTANCE).limitSharingType_);
                    noteBuilder.putBoolean(StringTable12.lookupString(1406), sharingEnabled);
                    break;
                }
                case 20: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumAddition sharedAlbumAddition = adminMessage.contentCase_ == 21
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumAddition) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumAddition.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(21);
                    String albumTitle = sharedAlbumAddition.albumTitle_;
                    noteBuilder.putString(StringTable7.getString(21), albumTitle);
                    // The attachment count is boxed and stored under the same looked-up key that
                    // the homebase fallback uses for its duration.
                    Integer attachmentCount = Utils.toIntegerBoxed(sharedAlbumAddition.numOfAttachments_);
                    noteBuilder.putInt(StringTable12.lookupString(141), attachmentCount);
                    noteBuilder.putBoolean(StringTable12.lookupString(1397), sharedAlbumAddition.isAlbumCreation_);
                    break;
                }
                case 25: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThemeColor xmatThemeColor = adminMessage.contentCase_ == 26
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThemeColor) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThemeColor.DEFAULT_INSTANCE;
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(26);
                    // This mirrors the chat-theme branch but takes the theme name with its
                    // subtitle. The flag again depends on theme type 11.
                    noteBuilder.putString("theme_name", xmatThemeColor.themeNameWithSubtitle_);
                    noteBuilder.putString("theme_emoji", CoroutineUtils.emptyToNull(xmatThemeColor.themeEmoji_));
                    noteBuilder.putBoolean(StringTable12.lookupString(1402), xmatThemeColor.themeType_ == 11);
                    break;
                }
                case 26:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(27);
                    break;
                case 27: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(28);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadNickname xmatThreadNickname = adminMessage.contentCase_ == 28
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadNickname) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadNickname.DEFAULT_INSTANCE;
                    noteBuilder.putString("nickname", CoroutineUtils.emptyToNull(xmatThreadNickname.nickname_));
                    // The participant id is turned into text with String.valueOf, so the target id
                    // is always a non-null string.
                    noteBuilder.putString("target_user_id", String.valueOf(xmatThreadNickname.participantId_));
                    break;
                }
                case 28: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(29);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadQuickReaction xmatThreadQuickReaction = adminMessage.contentCase_ == 29
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadQuickReaction) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadQuickReaction.DEFAULT_INSTANCE;
                    String emoji = CoroutineUtils.emptyToNull(xmatThreadQuickReaction.threadQuickReactionEmoji_);
                    noteBuilder.putString(StringTable12.lookupString(1607), emoji);
                    break;
                }
                case 30:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(31);
                    break;
                case 31:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(32);
                    break;
                case 32:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(33);
                    break;
                case 33: {
                    List participantsAdded_ = (adminMessage.contentCase_ == 37
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatAddParticipants) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatAddParticipants.DEFAULT_INSTANCE).participantsAdded_;
                    Preconditions2.checkNotNull(participantsAdded_);
                    // Each added participant is turned into a string, keeping list order. The list
                    // node has type 37 and its flag is true.
                    ArrayList participantIds = ListCopier2.arrayListFor(participantsAdded_);
                    for (Object participant : participantsAdded_) {
                        participantIds.add(String.valueOf(participant));
                    }
                    adminJson = AdminMessageBuilderFactory.createNodeFromList(participantIds, 37, true);
                    break;
                }
                case 34:
                    // A removal becomes a one-element list node of type 38 with its flag false,
                    // the counterpart of the add branch above.
                    adminJson = AdminMessageBuilderFactory.createNodeFromList(Collections.singletonList(String.valueOf((adminMessage.contentCase_ == 38
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatRemoveParticipant) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatRemoveParticipant.DEFAULT_INSTANCE).removedParticipantFbid_)),
                            38, false);
                    break;
                case 35: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(39);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadAdmins changeThreadAdmins = adminMessage.contentCase_ == 39
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadAdmins) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadAdmins.DEFAULT_INSTANCE;
                    noteBuilder.putString("target_user_id", String.valueOf(changeThreadAdmins.targetId_));
                    noteBuilder.putBoolean("is_added", "add".equals(changeThreadAdmins.adminEvent_));
                    break;
                }
                case 36: {
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(40);
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName changeThreadName = adminMessage.contentCase_ == 40
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName.DEFAULT_INSTANCE;
                    String newThreadName = CoroutineUtils.emptyToNull(changeThreadName.newThreadName_);
                    noteBuilder.putString(StringResources.getString(318), newThreadName);
                    break;
                }
                case 39: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet reminderSet = adminMessage.contentCase_ == 43
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet.DEFAULT_INSTANCE;
                    long offlineThreadingId = reminderSet.offlineThreadingId_;
                    String scheduledTime = reminderSet.scheduledTime_;
                    // Both reminder branches require a non-null scheduled time and build a
                    // scheduled node of type 43 (set) or 44 (triggered) from the same three
                    // fields.
                    Preconditions2.checkNotNull(scheduledTime);
                    long scheduledTimeMs = reminderSet.scheduledTimeMs_;
                    adminJson = AdminMessageBuilderFactory.createScheduledNode(scheduledTime, 43, offlineThreadingId, scheduledTimeMs);
                    break;
                }
                case 40: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderTriggered reminderTriggered = adminMessage.contentCase_ == 44
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderTriggered) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderTriggered.DEFAULT_INSTANCE;
                    long offlineThreadingId = reminderTriggered.offlineThreadingId_;
                    String scheduledTime = reminderTriggered.scheduledTime_;
                    Preconditions2.checkNotNull(scheduledTime);
                    long scheduledTimeMs = reminderTriggered.scheduledTimeMs_;
                    adminJson = AdminMessageBuilderFactory.createScheduledNode(scheduledTime, 44, offlineThreadingId, scheduledTimeMs);
                    break;
                }
                case 41:
                    noteBuilder = AdminMessageBuilderFactory.createBuilder(45);
                    break;
                case 43: {
                    MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary homebaseActionSummary = adminMessage.contentCase_ == 47
                            ? (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary) adminMessage.content_
                            : MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary.DEFAULT_INSTANCE;
                    String text_ = homebaseActionSummary.text_;
                    // A homebase summary with empty or missing text builds nothing and goes to the
                    // armadillo fallback. The CTA title and action blob are stored as null when
                    // empty.
                    if (CharSequenceUtils.length(text_) > 0) {
                        noteBuilder = AdminMessageBuilderFactory.createBuilder(47);
                        noteBuilder.putString("admin_text", text_);
                        noteBuilder.putString("cta_title", CoroutineUtils.emptyToNull(homebaseActionSummary.ctaText_));
                        String actionContentBlob = CoroutineUtils.emptyToNull(homebaseActionSummary.actionContentBlob_);
                        noteBuilder.putString(StringTable12.lookupString(1225), actionContentBlob);
                    } else {
                        useArmadilloContent = true;
                    }
                    break;
                }
                case 42:
                case 44:
                default: {
                    // The reported number is the mapped type, not the raw field type: 42 reports
                    // 46, 44 reports 48, and any other unmatched type reports 1. For example, an
                    // unknown type 99 reports 1 under the name CHAT_THEME_CHANGED, which also
                    // covers raw type 0 through the inner default.
                    int adminContentType = contentFieldType == 42 ? 46 : contentFieldType == 44 ? 48 : 1;
                    ErrorReporter2 errorReport = Logger7.createEvent("unrecognized_admin_message_content_case",
                            "E2eeAdminMessageExtractor", "unrecognized_admin_message_content_case");
                    String contentCaseName = null;
                    Number contentCaseNumber = adminMessage.getContentFieldType();
                    if (contentCaseNumber != null) {
                        switch (contentCaseNumber.intValue()) {
                            case 1:
                                contentCaseName = "NICKNAME_CHANGED";
                                break;
                            case 2:
                                contentCaseName = "GROUP_PARTICIPANT_CHANGED";
                                break;
                            case 3:
                                contentCaseName = "GROUP_ADMIN_CHANGED";
                                break;
                            case 4:
                                contentCaseName = "GROUP_NAME_CHANGED";
                                break;
                            case 5:
                                contentCaseName = "GROUP_MEMBERSHIP_ADD_MODE_CHANGED";
                                break;
                            case 6:
                                contentCaseName = "MESSAGE_PINNED";
                                break;
                            case 7:
                                contentCaseName = "GROUP_IMAGE_CHANGED";
                                break;
                            case 8:
                                contentCaseName = "QUICK_REACTION_CHANGED";
                                break;
                            case 9:
                                contentCaseName = StringPool.get(65);
                                break;
                            case 10:
                                contentCaseName = "ICON_CHANGED";
                                break;
                            case 11:
                                contentCaseName = "DISAPPEARING_SETTING_CHANGED";
                                break;
                            case 12:
                                contentCaseName = "LIMIT_SHARING_CHANGED";
                                break;
                            case 13:
                                contentCaseName = "XMAT_DISAPPEARING_SETTING";
                                break;
                            case 14:
                                contentCaseName = "XMAT_FRIEND_REQUEST_CONFIRMED_ENCRYPTED";
                                break;
                            case 15:
                                contentCaseName = "XMAT_INSTANT_GAME_ENCRYPTED_DYNAMIC_CUSTOM_UPDATE";
                                break;
                            case 16:
                                contentCaseName = "XMAT_LINK_CTA";
                                break;
                            case 17:
                                contentCaseName = "XMAT_MAGIC_WORDS";
                                break;
                            case 18:
                                contentCaseName = "XMAT_MESSAGING_LIMIT_SHARING";
                                break;
                            case 19:
                                contentCaseName = "XMAT_MESSENGER_QR_CODE_SCANNED";
                                break;
                            case 20:
                                contentCaseName = "XMAT_MESSENGER_SHARED_ALBUM_ADDITION";
                                break;
                            case 21:
                                contentCaseName = "XMAT_MESSENGER_SHARED_ALBUM_CONTENT_REMOVAL";
                                break;
                            case 22:
                                contentCaseName = "XMAT_MESSENGER_SHARED_ALBUM_DELETION";
                                break;
                            case 23:
                                contentCaseName = "XMAT_MESSENGER_SHARED_ALBUM_RENAME";
                                break;
                            case 24:
                                contentCaseName = "XMAT_MESSENGER_SHARED_ALBUM";
                                break;
                            case 25:
                                contentCaseName = "XMAT_THEME_COLOR";
                                break;
                            case 26:
                                contentCaseName = "XMAT_THREAD_ICON";
                                break;
                            case 27:
                                contentCaseName = "XMAT_THREAD_NICKNAME";
                                break;
                            case 28:
                                contentCaseName = "XMAT_THREAD_QUICK_REACTION";
                                break;
                            case 29:
                                contentCaseName = "XMAT_UPDATE_PAYMENTS";
                                break;
                            case 30:
                                contentCaseName = "XMAT_PIN_MESSAGE_V2";
                                break;
                            case 31:
                                contentCaseName = "XMAT_UNPIN_MESSAGE_V2";
                                break;
                            case 32:
                                contentCaseName = "XMAT_GENAI_TASK_ADD";
                                break;
                            case 33:
                                contentCaseName = "XMAT_ADD_PARTICIPANTS";
                                break;
                            case 34:
                                contentCaseName = "XMAT_REMOVE_PARTICIPANT";
                                break;
                            case 35:
                                contentCaseName = "XMAT_CHANGE_THREAD_ADMINS";
                                break;
                            case 36:
                                contentCaseName = "XMAT_CHANGE_THREAD_NAME";
                                break;
                            case 37:
                                contentCaseName = "XMAT_GROUP_THREAD_CREATED";
                                break;
                            case 38:
                                contentCaseName = "XMAT_SET_PARTICIPANT_UPDATE_MODE";
                                break;
                            case 39:
                                contentCaseName = "XMAT_MESSENGER_MESSAGE_REMINDER_SET";
                                break;
                            case 40:
                                contentCaseName = "XMAT_MESSENGER_MESSAGE_REMINDER_TRIGGERED";
                                break;
                            case 41:
                                contentCaseName = "XMAT_GENAI_RATE_LIMIT_UPSELL";
                                break;
                            case 42:
                                contentCaseName = "XMAT_PET_INTERACTION";
                                break;
                            case 43:
                                contentCaseName = "XMAT_HOMEBASE_ACTION_SUMMARY";
                                break;
                            case 44:
                                contentCaseName = "XMAT_MESSENGER_CHAT_FONT_CHANGE";
                                break;
                            case 45:
                                contentCaseName = "CONTENT_NOT_SET";
                                break;
                            default:
                                contentCaseName = "CHAT_THEME_CHANGED";
                                break;
                        }
                    }
                    // The report carries the content-case name and the mapped number. After it is
                    // sent, the message still gets the armadillo fallback rather than no payload.
                    errorReport.addString("content_case", contentCaseName);
                    errorReport.setInt("content_case_number", adminContentType);
                    errorReport.report();
                    useArmadilloContent = true;
                    break;
                }
            }
        }
        // Every path that sets this flag leaves noteBuilder null, so the fallback never overwrites
        // a note built by the switch. A null armadillo message leaves both builder and adminJson
        // as they were.
        if (useArmadilloContent && armadillo != null) {
            ArmadilloApplication$Armadillo$Payload screenshotPayload = armadillo.getPayload();
            ArmadilloApplication$Armadillo$Content screenshotContent;
            if (screenshotPayload != null && (screenshotContent = screenshotPayload.getContentOrNull()) != null && screenshotContent.contentCase_ == 3) {
                ArmadilloApplication$Armadillo$Content$ScreenshotAction screenshotAction = (ArmadilloApplication$Armadillo$Content$ScreenshotAction) screenshotContent.content_;
                ScreenshotType screenshotType = null;
                // A missing type bit leaves the type null, and an unknown number becomes
                // SCREENSHOT_IMAGE. Both produce 1000; only SCREEN_RECORDING produces 1001.
                if ((screenshotAction.bitField0_ & 1) != 0) {
                    screenshotType = ScreenshotType.forNumber(screenshotAction.screenshotType_);
                    if (screenshotType == null) {
                        screenshotType = ScreenshotType.SCREENSHOT_IMAGE;
                    }
                }
                noteBuilder = AdminMessageBuilderFactory.createBuilder(screenshotType == ScreenshotType.SCREEN_RECORDING ? 1001 : 1000);
            } else {
                ArmadilloApplication$Armadillo$Payload homebasePayload = armadillo.getPayload();
                ArmadilloApplication$Armadillo$Content homebaseContent = homebasePayload != null ? homebasePayload.getContentOrNull() : null;
                // Homebase sharing control is content case 18. Nothing is built unless has-bit 2
                // marks an operation, and operation ordinals other than 1 and 2 build nothing.
                if (homebaseContent != null && homebaseContent.contentCase_ == 18) {
                    ArmadilloApplication$Armadillo$Content$HomebaseSharingControl homebaseSharingControl = (ArmadilloApplication$Armadillo$Content$HomebaseSharingControl) homebaseContent.content_;
                    Preconditions2.checkNotNull(homebaseSharingControl);
                    int controlBits = homebaseSharingControl.bitField0_;
                    if ((controlBits & 2) != 0) {
                        HomebaseOperation operation = HomebaseOperation.forNumber(homebaseSharingControl.operation_);
                        int operationOrdinal = (operation == null ? HomebaseOperation.OPERATION_UNSPECIFIED : operation).ordinal();
                        if (operationOrdinal == 1) {
                            // For operation 1 the note needs has-bit 8, an epoch id that passes
                            // isValidEpochId and a known authorization type. Type 2 maps action
                            // ordinal 1 to 1012 and 2 to 1013. Type 1 also needs a positive
                            // duration, then maps the same ordinals to 1010 and 1011 and stores
                            // the duration.
                            if ((controlBits & 8) != 0) {
                                String authorizationEpochId_ = homebaseSharingControl.authorizationEpochId_;
                                if (authorizationEpochId_ != null && AdminMessageBuilderFactory.INSTANCE.isValidEpochId(authorizationEpochId_)) {
                                    Number authorizationTypeNumber = homebaseSharingControl.getAuthorizationTypeNumber();
                                    if (authorizationTypeNumber != null) {
                                        int authorizationType = authorizationTypeNumber.intValue();
                                        if (authorizationType == 2) {
                                            HomebaseActionType action = homebaseSharingControl.getAction();
                                            if (action != null) {
                                                int actionOrdinal = action.ordinal();
                                                if (actionOrdinal == 1) {
                                                    noteBuilder = AdminMessageBuilderFactory.createBuilder(1012);
                                                } else if (actionOrdinal == 2) {
                                                    noteBuilder = AdminMessageBuilderFactory.createBuilder(1013);
                                                }
                                            }
                                        } else if (authorizationType == 1) {
                                            Integer durationSeconds = homebaseSharingControl.getDurationSeconds();
                                            if (durationSeconds != null && durationSeconds.intValue() > 0) {
                                                HomebaseActionType action = homebaseSharingControl.getAction();
                                                if (action != null) {
                                                    int actionOrdinal = action.ordinal();
                                                    if (actionOrdinal == 1 || actionOrdinal == 2) {
                                                        noteBuilder = AdminMessageBuilderFactory.createBuilder(actionOrdinal == 1 ? 1010 : 1011);
                                                        noteBuilder.putInt(StringTable12.lookupString(141), durationSeconds);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (operationOrdinal == 2) {
                            // For operation 2, action ordinals 3 to 7 map in order to 1014 to
                            // 1018. For example, ordinal 5 gives 1016, while a null action or any
                            // other ordinal gives 1019.
                            HomebaseActionType action = homebaseSharingControl.getAction();
                            int homebaseAdminType;
                            if (action != null) {
                                int actionOrdinal = action.ordinal();
                                if (actionOrdinal == 3) {
                                    homebaseAdminType = 1014;
                                } else if (actionOrdinal == 4) {
                                    homebaseAdminType = 1015;
                                } else if (actionOrdinal == 5) {
                                    homebaseAdminType = 1016;
                                } else if (actionOrdinal == 6) {
                                    homebaseAdminType = 1017;
                                } else if (actionOrdinal == 7) {
                                    homebaseAdminType = 1018;
                                } else {
                                    homebaseAdminType = 1019;
                                }
                            } else {
                                homebaseAdminType = 1019;
                            }
                            noteBuilder = AdminMessageBuilderFactory.createBuilder(homebaseAdminType);
                        }
                    }
                }
            }
        }
        // The builder's JSON is wrapped as the admin payload. With no builder and no adminJson,
        // the peer metadata string is stored unchanged and never parsed, and the method returns
        // early.
        if (noteBuilder != null) {
            adminJson = new JsonModelU(noteBuilder.json);
        } else if (adminJson == null) {
            withTimestamp.setJsonMetadata(readOnlyMetadataJson);
            return withTimestamp;
        }
        JSONObject peerMetadata = null;
        // A null metadata string skips parsing and the merge starts from an empty object.
        if (readOnlyMetadataJson != null) {
            try {
                // parseJson declares no checked exception
                if (false) {
                    throw (JSONException) null;
                }
                peerMetadata = AlertBuilderFactory.parseJson(readOnlyMetadataJson);
                // The parsed object must be non-null before it is used as the base for the merge.
                Preconditions2.requireNotNull(peerMetadata);
            } catch (JSONException e) {
                // Unparseable peer metadata is logged and discarded, so the stored metadata then
                // holds only the admin payload.
                Logger7.INSTANCE.e("E2eeReadOnlyMetadataMerger",
                        "Discarding unparseable peer read-only message metadata", e);
            }
        }
        // When peer metadata parsed, its keys are kept and the admin payload is added beside them.
        NoteBuilder readOnlyMetadata = peerMetadata != null ? new MetadataNoteBuilder(peerMetadata) : new MetadataNoteBuilder();
        JSONObject adminMessageObject = adminJson.json;
        try {
            // The admin payload always goes under the e2ee_admin_message key, replacing any value
            // the peer metadata already had there.
            readOnlyMetadata.json.put("e2ee_admin_message", adminMessageObject);
        } catch (JSONException e) {
            // put only fails for a null key
        }
        // The merged object is serialised back to a string, and that string replaces the metadata
        // on the returned wrapper.
        withTimestamp.setJsonMetadata(readOnlyMetadata.json.toString());
        return withTimestamp;
    }
}
