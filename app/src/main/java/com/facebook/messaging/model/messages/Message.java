package com.facebook.messaging.model.messages;

import app.messaging.MessageBuilder3;
import app.messaging.MessageModel;
import app.messaging.ThreadMessageType;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * One message of a thread: its server id and the offline threading id the sender gave it before
 * the server knew it, who sent it, its text and attachments (and the media it is sending), and
 * when it was made and sent, and the message it replies to (null when it is no reply).
 * Beside these: how it is being sent (source and trace ids, copy and reply ids, its send state),
 * what kind it is (admin text, sticker, story, flags), its capabilities, attribution and share,
 * its platform metadata (keyed by kind), extra data and client tags, and the ranges of its text.
 * Built once from a MessageBuilder3.
 */
public final class Message {
    public final ThreadKey threadKey;
    public final String messageId;
    public final String offlineThreadingId;
    public final ParticipantInfo sender;
    public final String text;
    public final ImmutableList attachments;
    public final ImmutableList<MediaResource> mediaResources;
    public final long timestampMs;
    public final long sentTimestampMs;
    public final MessageRepliedTo repliedTo;
    /** The sender's user id; null when the message has no sender. */
    public final String senderId;
    public final String sourceId;
    public final String traceId;
    public final String adminText;
    public final String stickerId;
    public final String stickerLabel;
    public final String stickerDescription;
    public final String stickerUrl;
    public final String mediaId;
    public final String originalText;
    public final String objectAttachmentId;
    public final String attachmentKey;
    public final String copyMessageId;
    public final String copyAttachmentId;
    public final String replyMediaId;
    public final String montageReplyText;
    public final String replyMetadata;
    public final String shareId;
    public final String storyId;
    public final String messageSource;
    public final String clientTag;
    public final String suggestedActions;
    public final String nuxId;
    public final String cryptoKeyA;
    public final String cryptoKeyB;
    public final String inboxName;
    public final long sortKey;
    public final int editCount;
    public final Integer messageType;
    public final Integer actionType;
    public final Integer reactionCount;
    public final Integer forwardScore;
    public final Long timeToLive;
    public final Long readWatermarkTimestamp;
    public final Boolean takedownFlag;
    public final boolean isSending;
    public final boolean isFailed;
    public final boolean isOutgoing;
    public final boolean isHidden;
    public final boolean isSystemMessage;
    public final boolean isNonAuthoritative;
    public final boolean isSuppressed;
    public final boolean isCommunityEligible;
    public final boolean informTreatmentAllowed;
    public final boolean isForwarded;
    public final boolean isEphemeral;
    public final boolean flagged;
    public final boolean silent;
    public final boolean showsOverlay;
    public final Capabilities capabilities;
    public final ContentAppAttribution contentAppAttribution;
    public final SentShareAttachment sentShareAttachment;
    public final GenericAdminMessageInfo genericAdminMessageInfo;
    public final ImmutableMap metadata;
    public final ImmutableMap<String, String> extraData;
    public final ImmutableMap clientTags;
    public final ImmutableMap genericMetadata;
    public final ImmutableMap loggingData;
    public final ImmutableList shares;
    public final ImmutableList recipients;
    public final ImmutableList messageRanges;
    public final ImmutableList profileRanges;
    public final ImmutableList<MediaResource> publicMediaResources;
    /** The thread id of threadKey as a string (ThreadKey.getThreadIdString); null without a key. */
    public final String threadIdString;
    public final String messageThreadId;
    /** contentAppAttribution, under the name other callers give it. */
    public final ContentAppAttribution attribution;
    /** The sender's user key; null when the message has no sender. */
    public final UserKey senderKey;
    public final UserKey recipientKey;
    public final MessageModel messageModel;
    public final String actionId;
    public final String source;
    public final String extraId;
    public final ImmutableList payload;
    public final ImmutableList tags;
    // The parts below are kept as Object while their kinds are not in the build yet (the name
    // after each is the kind its callers read): they are null when the message has none.
    /**
     * MessageAttachmentSource (AttachmentSource to some callers): where an XMA attachment's story
     * comes from; also attachment.
     */
    public final Object attachmentSource;
    public final Object attachment;
    /** MessageTemplateHolder: the template of a templated message, under each caller's name. */
    public final Object templateHolder;
    public final Object template;
    public final Object templates;
    public final Object attachmentHolder;
    /** AIGeneratedMetadata; also aiMetadata. */
    public final Object aiGeneratedMetadata;
    public final Object aiMetadata;
    /** BotResponseMetadata: set when the message is a bot's response; also botMetadata, botResponseInfo. */
    public final Object botResponseMetadata;
    public final Object botMetadata;
    public final Object botResponseInfo;
    /** MessageReactionsCount. */
    public final Object reactionsCount;
    /** XmaModel / XmaSource: the message's XMA; also xmaAttachment, xmaData. */
    public final Object xma;
    public final Object xmaAttachment;
    public final Object xmaData;
    public final Object attachmentInfo;
    /** NoteMetadata. */
    public final Object noteMetadata;
    /** HighlightsTabMetadata. */
    public final Object highlightsTabMetadata;
    /** PinnedMessageMetadata. */
    public final Object pinnedMetadata;
    /** StickerPackMetadata. */
    public final Object stickerPackMetadata;
    /** WearablesAttributionMessageMetadata. */
    public final Object wearablesMetadata;
    /** MicdropForwardMetadata. */
    public final Object micdropMetadata;
    /** ContentBrandingMetadata. */
    public final Object contentBranding;
    public final Object restrictionInfo;
    public final Object replyRef;
    public final Object fullWidthMedia;
    public final Object mediaDimensions;
    /** GraphTree. */
    public final Object graphTree;
    /** SendError: why the send failed; null unless it did. */
    private final Object sendError;
    /** MessagePowerup. */
    private final Object powerup;
    private final Object avatarInfo;
    private final Object linkInfo;
    private final Object previewData;
    /** The reactions (reaction key to reactor) and the reaction state the thread view keeps. */
    private final Object reactions;
    private final Object reactionState;
    /** The type the builder was given (setType); null when none was, and getType works it out. */
    public final ThreadMessageType type;

    public Message(MessageBuilder3 builder) {
        this.type = builder.type;
        this.threadKey = builder.threadKey;
        this.messageId = builder.messageId;
        this.offlineThreadingId = builder.offlineThreadingId;
        this.sender = builder.sender;
        this.text = builder.text;
        this.attachments = builder.attachments;
        this.mediaResources = builder.mediaResources;
        this.timestampMs = builder.timestampMs;
        this.sentTimestampMs = builder.sentTimestampMs;
        this.repliedTo = builder.repliedTo;
        this.senderId = builder.sender != null ? builder.sender.getUserId() : null;
        this.sourceId = builder.sourceId;
        this.traceId = builder.traceId;
        this.adminText = builder.adminText;
        this.stickerId = builder.stickerId;
        this.stickerLabel = builder.stickerLabel;
        this.stickerDescription = builder.stickerDescription;
        this.stickerUrl = builder.stickerUrl;
        this.mediaId = builder.mediaId;
        this.originalText = builder.originalText;
        this.objectAttachmentId = builder.objectAttachmentId;
        this.attachmentKey = builder.attachmentKey;
        this.copyMessageId = builder.copyMessageId;
        this.copyAttachmentId = builder.copyAttachmentId;
        this.replyMediaId = builder.replyMediaId;
        this.montageReplyText = builder.montageReplyText;
        this.replyMetadata = builder.replyMetadata;
        this.shareId = builder.shareId;
        this.storyId = builder.storyId;
        this.messageSource = builder.messageSource;
        this.clientTag = builder.clientTag;
        this.suggestedActions = builder.suggestedActions;
        this.nuxId = builder.nuxId;
        this.cryptoKeyA = builder.cryptoKeyA;
        this.cryptoKeyB = builder.cryptoKeyB;
        this.inboxName = builder.inboxName;
        this.sortKey = builder.sortKey;
        this.editCount = builder.editCount;
        this.messageType = builder.messageType;
        this.actionType = builder.actionType;
        this.reactionCount = builder.reactionCount;
        this.forwardScore = builder.forwardScore;
        this.timeToLive = builder.timeToLive;
        this.readWatermarkTimestamp = builder.readWatermarkTimestamp;
        this.takedownFlag = builder.takedownFlag;
        this.isSending = builder.isSending;
        this.isFailed = builder.isFailed;
        this.isOutgoing = builder.isOutgoing;
        this.isHidden = builder.isHidden;
        this.isSystemMessage = builder.isSystemMessage;
        this.isNonAuthoritative = builder.isNonAuthoritative;
        this.isSuppressed = builder.isSuppressed;
        this.isCommunityEligible = builder.isCommunityEligible;
        this.informTreatmentAllowed = builder.informTreatmentAllowed;
        this.isForwarded = builder.isForwarded;
        this.isEphemeral = builder.isEphemeral;
        this.flagged = builder.flagged;
        this.silent = builder.silent;
        this.showsOverlay = builder.showsOverlay;
        this.capabilities = builder.capabilities;
        this.contentAppAttribution = builder.contentAppAttribution;
        this.sentShareAttachment = builder.sentShareAttachment;
        this.genericAdminMessageInfo = builder.genericAdminMessageInfo;
        this.metadata = builder.metadata;
        this.extraData = builder.extraData;
        this.clientTags = builder.clientTags;
        this.genericMetadata = builder.genericMetadata;
        this.loggingData = builder.loggingData;
        this.shares = builder.shares;
        this.recipients = builder.recipients;
        this.messageRanges = builder.messageRanges;
        this.profileRanges = builder.profileRanges;
        this.publicMediaResources = builder.publicMediaResources;
        this.threadIdString = ThreadKey.getThreadIdString(builder.threadKey);
        this.messageThreadId = threadIdString;
        this.attribution = builder.contentAppAttribution;
        this.senderKey = builder.sender != null ? builder.sender.userKey : null;
        this.recipientKey = builder.recipientKey;
        this.messageModel = builder.messageModel;
        this.actionId = builder.actionId;
        this.source = builder.source;
        this.extraId = builder.extraId;
        this.payload = builder.payload;
        this.tags = builder.tags;
        this.attachmentSource = builder.attachmentSource;
        this.attachment = builder.attachmentSource;
        this.templateHolder = builder.templateHolder;
        this.template = builder.templateHolder;
        this.templates = builder.templateHolder;
        this.attachmentHolder = builder.templateHolder;
        this.aiGeneratedMetadata = builder.aiMetadata;
        this.aiMetadata = builder.aiMetadata;
        this.botResponseMetadata = builder.botResponseMetadata;
        this.botMetadata = builder.botResponseMetadata;
        this.botResponseInfo = builder.botResponseMetadata;
        this.reactionsCount = builder.reactionsCount;
        this.xma = builder.xma;
        this.xmaAttachment = builder.xma;
        this.xmaData = builder.xma;
        this.attachmentInfo = builder.attachmentInfo;
        this.noteMetadata = builder.noteMetadata;
        this.highlightsTabMetadata = builder.highlightsTabMetadata;
        this.pinnedMetadata = builder.pinnedMessageMetadata;
        this.stickerPackMetadata = builder.stickerPackMetadata;
        this.wearablesMetadata = builder.wearablesMetadata;
        this.micdropMetadata = builder.micdropForwardMetadata;
        this.contentBranding = builder.contentBranding;
        this.restrictionInfo = builder.restrictionInfo;
        this.replyRef = builder.replyRef;
        this.fullWidthMedia = builder.fullWidthMedia;
        this.mediaDimensions = builder.mediaDimensions;
        this.graphTree = builder.graphTree;
        this.sendError = builder.sendError;
        this.powerup = builder.powerup;
        this.avatarInfo = builder.avatarInfo;
        this.linkInfo = builder.linkInfo;
        this.previewData = builder.previewData;
        this.reactions = builder.reactions;
        this.reactionState = builder.reactionState;
    }

    /** The text as a secret string, so that logs don't show it. */
    public final SecretString getSecretText() {
        return new SecretString(text);
    }

    /** The id of the admin message: an admin message is looked up by its own message id. */
    public final String getAdminMessageId() {
        return messageId;
    }

    public final Object getSendError() {
        return sendError;
    }

    /** getSendError, under the name other callers give it. */
    public final Object getSendResult() {
        return sendError;
    }

    public final Object getPowerup() {
        return powerup;
    }

    public final Object getPowerUp() {
        return powerup;
    }

    public final Object getAvatarInfo() {
        return avatarInfo;
    }

    public final Object getLinkInfo() {
        return linkInfo;
    }

    public final Object getPreviewData() {
        return previewData;
    }

    public final Object getReactionData() {
        return reactions;
    }

    public final Object getReactionsInfo() {
        return reactions;
    }

    public final Object getReactionState() {
        return reactionState;
    }
    /**
     * What kind of message this is: the type it was built with, else as far as the message holds
     * it a failed send, a send still pending, an admin (system) message, or a regular message.
     */
    public final ThreadMessageType getType() {
        if (type != null) {
            return type;
        }
        if (isFailed) {
            return ThreadMessageType.FAILED_SEND;
        }
        if (isSending) {
            return ThreadMessageType.PENDING_SEND;
        }
        if (isSystemMessage || adminText != null) {
            return ThreadMessageType.ADMIN;
        }
        return ThreadMessageType.REGULAR;
    }

    /** getType, under the names other callers give it. */
    public final ThreadMessageType getMessageType() {
        return getType();
    }

    public final ThreadMessageType getSendStatus() {
        return getType();
    }

    public final ThreadMessageType A03() {
        return getType();
    }
}
