/*
 * Gathers the fields of a messaging Message in public mutable fields, either from scratch or from
 * an existing Message, so a caller can change a few values and keep the rest. The copying
 * constructor reads the source's fields, a few under other names or through accessor methods. The
 * fluent setters then overwrite single values and return the builder for chaining. Collection
 * setters store an immutable snapshot of what they are given, while the copying constructor shares
 * the source's lists and maps by reference.
 */
package app.messaging;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;

/** Collects a Message's fields; attachments, media, lists and maps start empty. */
public final class MessageBuilder3 {
    public ThreadKey threadKey;
    public String messageId;
    public String offlineThreadingId;
    public ParticipantInfo sender;
    public String text;
    /**
     * Starts as an empty list rather than null, so a freshly made builder can be read without null
     * checks. Direct assignment or the copying constructor can still put null here, and so can
     * setMediaResources for mediaResources.
     */
    public ImmutableList attachments = ImmutableList.of();
    public ImmutableList<MediaResource> mediaResources = ImmutableList.of();
    /**
     * A primitive long, so an unset timestamp reads as 0. The boxed Long fields further down stay
     * null until set instead.
     */
    public long timestampMs;
    public long sentTimestampMs;
    public MessageRepliedTo repliedTo;
    public String sourceId;
    public String traceId;
    public String adminText;
    public String stickerId;
    public String stickerLabel;
    public String stickerDescription;
    public String stickerUrl;
    public String mediaId;
    public String originalText;
    public String objectAttachmentId;
    public String attachmentKey;
    public String copyMessageId;
    public String copyAttachmentId;
    public String replyMediaId;
    public String montageReplyText;
    public String replyMetadata;
    public String shareId;
    public String storyId;
    public String messageSource;
    public String clientTag;
    public String suggestedActions;
    public String nuxId;
    public String cryptoKeyA;
    public String cryptoKeyB;
    public String inboxName;
    public long sortKey;
    public int editCount;
    /**
     * Boxed, so null marks a value that was never set, which is distinct from 0. Unboxing one of
     * these while it is null throws NullPointerException.
     */
    public Integer messageType;
    public Integer actionType;
    public Integer reactionCount;
    public Integer forwardScore;
    public Long timeToLive;
    public Long readWatermarkTimestamp;
    /**
     * A boxed Boolean has three states: null for unset, true and false.
     */
    public Boolean takedownFlag;
    public boolean isSending;
    public boolean isFailed;
    public boolean isOutgoing;
    public boolean isHidden;
    public boolean isSystemMessage;
    public boolean isNonAuthoritative;
    public boolean isSuppressed;
    public boolean isCommunityEligible;
    public boolean informTreatmentAllowed;
    public boolean isForwarded;
    public boolean isEphemeral;
    public boolean flagged;
    public boolean silent;
    public boolean showsOverlay;
    public Capabilities capabilities;
    public ContentAppAttribution contentAppAttribution;
    public SentShareAttachment sentShareAttachment;
    public GenericAdminMessageInfo genericAdminMessageInfo;
    /**
     * A raw map; setMetadata replaces it with an immutable snapshot of the caller's map.
     */
    public ImmutableMap metadata = ImmutableMap.of();
    public ImmutableMap<String, String> extraData = ImmutableMap.of();
    public ImmutableMap clientTags = ImmutableMap.of();
    public ImmutableMap genericMetadata = ImmutableMap.of();
    public ImmutableMap loggingData = ImmutableMap.of();
    public ImmutableList shares = ImmutableList.of();
    public ImmutableList recipients = ImmutableList.of();
    public ImmutableList messageRanges = ImmutableList.of();
    public ImmutableList profileRanges = ImmutableList.of();
    public ImmutableList<MediaResource> publicMediaResources = ImmutableList.of();
    public UserKey recipientKey;
    public MessageModel messageModel;
    public String actionId;
    public String source;
    public String extraId;
    public ImmutableList payload = ImmutableList.of();
    public ImmutableList tags = ImmutableList.of();
    // Kept as Object while their kinds are not in the build yet (see Message).
    public Object attachmentSource;
    public Object templateHolder;
    public Object aiMetadata;
    public Object botResponseMetadata;
    public Object reactionsCount;
    public Object xma;
    public Object attachmentInfo;
    public Object noteMetadata;
    public Object highlightsTabMetadata;
    public Object pinnedMessageMetadata;
    public Object stickerPackMetadata;
    public Object wearablesMetadata;
    public Object micdropForwardMetadata;
    public Object contentBranding;
    public Object restrictionInfo;
    public Object replyRef;
    public Object fullWidthMedia;
    public Object mediaDimensions;
    public Object graphTree;
    public Object sendError;
    public Object powerup;
    public Object avatarInfo;
    public Object linkInfo;
    public Object previewData;
    public Object reactions;
    public Object reactionState;
    /** The message's type when it is set rather than worked out from the flags (see Message.getType). */
    public ThreadMessageType type;

    /**
     * Leaves every reference field null and every primitive at zero or false. The collection
     * fields keep the empty defaults from their declarations.
     */
    public MessageBuilder3() {
    }

    /** Starts from every field of message. */
    public MessageBuilder3(Message message) {
        // Plain reference assignments, so the builder and the source hold the same list, map and
        // model objects. The lists and maps are Guava immutable types, so neither holder can
        // change their contents through the other.
        this.threadKey = message.threadKey;
        this.messageId = message.messageId;
        this.offlineThreadingId = message.offlineThreadingId;
        this.sender = message.sender;
        this.text = message.text;
        this.attachments = message.attachments;
        this.mediaResources = message.mediaResources;
        this.timestampMs = message.timestampMs;
        this.sentTimestampMs = message.sentTimestampMs;
        this.repliedTo = message.repliedTo;
        this.sourceId = message.sourceId;
        this.traceId = message.traceId;
        this.adminText = message.adminText;
        this.stickerId = message.stickerId;
        this.stickerLabel = message.stickerLabel;
        this.stickerDescription = message.stickerDescription;
        this.stickerUrl = message.stickerUrl;
        this.mediaId = message.mediaId;
        this.originalText = message.originalText;
        this.objectAttachmentId = message.objectAttachmentId;
        this.attachmentKey = message.attachmentKey;
        this.copyMessageId = message.copyMessageId;
        this.copyAttachmentId = message.copyAttachmentId;
        this.replyMediaId = message.replyMediaId;
        this.montageReplyText = message.montageReplyText;
        this.replyMetadata = message.replyMetadata;
        this.shareId = message.shareId;
        this.storyId = message.storyId;
        this.messageSource = message.messageSource;
        this.clientTag = message.clientTag;
        this.suggestedActions = message.suggestedActions;
        this.nuxId = message.nuxId;
        this.cryptoKeyA = message.cryptoKeyA;
        this.cryptoKeyB = message.cryptoKeyB;
        this.inboxName = message.inboxName;
        this.sortKey = message.sortKey;
        this.editCount = message.editCount;
        this.messageType = message.messageType;
        this.actionType = message.actionType;
        this.reactionCount = message.reactionCount;
        this.forwardScore = message.forwardScore;
        this.timeToLive = message.timeToLive;
        this.readWatermarkTimestamp = message.readWatermarkTimestamp;
        this.takedownFlag = message.takedownFlag;
        this.isSending = message.isSending;
        this.isFailed = message.isFailed;
        this.isOutgoing = message.isOutgoing;
        this.isHidden = message.isHidden;
        this.isSystemMessage = message.isSystemMessage;
        this.isNonAuthoritative = message.isNonAuthoritative;
        this.isSuppressed = message.isSuppressed;
        this.isCommunityEligible = message.isCommunityEligible;
        this.informTreatmentAllowed = message.informTreatmentAllowed;
        this.isForwarded = message.isForwarded;
        this.isEphemeral = message.isEphemeral;
        this.flagged = message.flagged;
        this.silent = message.silent;
        this.showsOverlay = message.showsOverlay;
        this.capabilities = message.capabilities;
        this.contentAppAttribution = message.contentAppAttribution;
        this.sentShareAttachment = message.sentShareAttachment;
        this.genericAdminMessageInfo = message.genericAdminMessageInfo;
        this.metadata = message.metadata;
        this.extraData = message.extraData;
        this.clientTags = message.clientTags;
        this.genericMetadata = message.genericMetadata;
        this.loggingData = message.loggingData;
        this.shares = message.shares;
        this.recipients = message.recipients;
        this.messageRanges = message.messageRanges;
        this.profileRanges = message.profileRanges;
        this.publicMediaResources = message.publicMediaResources;
        this.recipientKey = message.recipientKey;
        this.messageModel = message.messageModel;
        this.actionId = message.actionId;
        this.source = message.source;
        this.extraId = message.extraId;
        this.payload = message.payload;
        this.tags = message.tags;
        this.attachmentSource = message.attachmentSource;
        this.templateHolder = message.templateHolder;
        this.aiMetadata = message.aiMetadata;
        this.botResponseMetadata = message.botResponseMetadata;
        this.reactionsCount = message.reactionsCount;
        this.xma = message.xma;
        this.attachmentInfo = message.attachmentInfo;
        this.noteMetadata = message.noteMetadata;
        this.highlightsTabMetadata = message.highlightsTabMetadata;
        // The source names this field pinnedMetadata. Searching for only one of the two names
        // misses the other.
        this.pinnedMessageMetadata = message.pinnedMetadata;
        this.stickerPackMetadata = message.stickerPackMetadata;
        this.wearablesMetadata = message.wearablesMetadata;
        // The source names this field micdropMetadata, not micdropForwardMetadata.
        this.micdropForwardMetadata = message.micdropMetadata;
        this.contentBranding = message.contentBranding;
        this.restrictionInfo = message.restrictionInfo;
        this.replyRef = message.replyRef;
        this.fullWidthMedia = message.fullWidthMedia;
        this.mediaDimensions = message.mediaDimensions;
        this.graphTree = message.graphTree;
        // From here on, the values come through the source's accessor methods rather than its
        // fields, so the builder keeps whatever those methods return.
        this.sendError = message.getSendError();
        this.powerup = message.getPowerup();
        this.avatarInfo = message.getAvatarInfo();
        this.linkInfo = message.getLinkInfo();
        this.previewData = message.getPreviewData();
        // Note the name change: the value of getReactionData lands in the field named reactions.
        this.reactions = message.getReactionData();
        this.reactionState = message.getReactionState();
        // Copied as the source holds it, so a null type on the source stays null here.
        this.type = message.type;
    }

    /**
     * Each setter returns this so that calls chain, for example new
     * MessageBuilder3(m).setMessageId(id).setText(t).
     */
    public final MessageBuilder3 setType(ThreadMessageType type) {
        this.type = type;
        return this;
    }

    /**
     * Stored as given, with no snapshot, unlike setAttachments. Passing null replaces the empty
     * default with null.
     */
    public final MessageBuilder3 setMediaResources(ImmutableList<MediaResource> mediaResources) {
        this.mediaResources = mediaResources;
        return this;
    }

    public final MessageBuilder3 setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public final MessageBuilder3 setAttachments(Collection attachments) {
        // Guava's copyOf takes a snapshot, so later changes to the caller's collection do not
        // reach the builder. A null collection or a null element throws NullPointerException.
        this.attachments = ImmutableList.copyOf(attachments);
        return this;
    }

    public final MessageBuilder3 setText(String text) {
        // Null is accepted and stored as is.
        this.text = text;
        return this;
    }

    /** The secret string's text; null stays null. */
    public final MessageBuilder3 setText(SecretString text) {
        this.text = text != null ? text.value : null;
        return this;
    }

    public final MessageBuilder3 setExtraData(Map<String, String> extraData) {
        // The snapshot keeps the map's iteration order. A null map, key or value throws
        // NullPointerException, and later changes to the caller's map are not seen.
        this.extraData = ImmutableMap.copyOf(extraData);
        return this;
    }

    /** The platform metadata, keyed by its kind. */
    public final MessageBuilder3 setMetadata(Map metadata) {
        // Follows the same snapshot and null rules as setExtraData, on a raw map.
        this.metadata = ImmutableMap.copyOf(metadata);
        return this;
    }
}
