/*
 * Collects the options for opening a message thread screen, field by field, for the
 * ThreadViewParams constructor that copies them; threadKey and threadViewMode are required there.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.AiSummaryParams;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaging.threadview.params.ThreadAndMaybeMessage;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

import common.DataSource;

import java.util.List;

/**
 * Every field is public and mutable, so callers can set options directly as well as through
 * setThreadKey. The builder checks nothing itself, and any field left unset keeps Java's default:
 * null, 0 or false.
 */
public final class ThreadViewParamsBuilder {
    public ThreadKey threadKey;
    public ThreadViewMessagesInitParams messagesInitParams;
    public ThreadViewMode threadViewMode;
    public NavigationTrigger navigationTrigger;
    public MessageDeepLinkInfo messageDeepLinkInfo;
    /**
     * Boxed, so it can hold null, unlike the primitive long time fields, which default to 0.
     */
    public Long deepLinkTimestamp;
    public int entryPoint;
    public boolean fromNotification;
    public boolean openKeyboard;
    public long openTimeMs;
    /**
     * Boxed like deepLinkTimestamp. ThreadViewParamsCreator restores this field and scrollPosition
     * from a presence int, giving null when that int is 0, so a null here survives parceling.
     */
    public Long jumpToTimestamp;
    public Integer scrollPosition;
    public boolean showComposer;
    public boolean hideHeader;
    public boolean previewMode;
    public boolean readOnly;
    public AiSummaryParams aiSummaryParams;
    public long aiSummaryTimeMs;
    public ChannelType channelType;
    public boolean channelThread;
    public String channelId;
    public ThreadPreviewParams threadPreviewParams;
    public ThreadAndMaybeMessage threadAndMaybeMessage;
    public boolean focusComposer;
    public String draftText;
    public String draftMediaUri;
    public long lastReadTimeMs;
    public boolean markRead;
    public int unreadCount;
    public String entrySurface;
    public String entryTag;
    public String referrer;
    public String sessionId;
    public String trackingCode;
    public String sourceModule;
    public String promotionId;
    /**
     * copyFrom assigns the list reference from params rather than a copy. Until a new list is set
     * here, the builder and params point to the same list object.
     */
    public List participantIds;
    public List attachments;
    public boolean interopThread;
    public String loggingTag;
    public boolean showSummary;
    public String jumpToMessageId;
    public int themeColor;
    public long navigationStartMs;
    public long threadOpenMs;
    public boolean hasVoicemail;
    public VoicemailLoggingContext voicemailLoggingContext;
    public boolean playVoicemail;
    public boolean secretConversation;
    public boolean communityThread;
    public String communityId;
    public boolean scrollToBottom;
    public boolean fromSearch;
    public int searchResultIndex;
    public boolean showBanner;
    public boolean forwarded;
    public String sourceMessageId;
    public String trackingSessionId;
    public DataSource dataSource;
    public Long requestId;
    public String clientMutationId;
    /**
     * A new option needs a field here, a line in copyFrom and a read in ThreadViewParamsCreator at
     * the position writeToParcel writes it. Without the copyFrom line, copying silently keeps the
     * builder's earlier or default value for that option.
     */
    public String externalUrl;

    /**
     * Returns this so calls can be chained. For example, new
     * ThreadViewParamsBuilder().copyFrom(params).setThreadKey(otherKey) opens another thread with
     * every other option kept.
     */
    public ThreadViewParamsBuilder setThreadKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    /** Takes every option of params, to open the same thread again with some of them changed. */
    public ThreadViewParamsBuilder copyFrom(ThreadViewParams params) {
        // A null params throws NullPointerException on this first read, before any field of the
        // builder has changed.
        this.threadKey = params.threadKey;
        this.messagesInitParams = params.messagesInitParams;
        this.threadViewMode = params.threadViewMode;
        this.navigationTrigger = params.navigationTrigger;
        this.messageDeepLinkInfo = params.messageDeepLinkInfo;
        this.deepLinkTimestamp = params.deepLinkTimestamp;
        this.entryPoint = params.entryPoint;
        this.fromNotification = params.fromNotification;
        this.openKeyboard = params.openKeyboard;
        this.openTimeMs = params.openTimeMs;
        this.jumpToTimestamp = params.jumpToTimestamp;
        this.scrollPosition = params.scrollPosition;
        this.showComposer = params.showComposer;
        this.hideHeader = params.hideHeader;
        this.previewMode = params.previewMode;
        this.readOnly = params.readOnly;
        this.aiSummaryParams = params.aiSummaryParams;
        this.aiSummaryTimeMs = params.aiSummaryTimeMs;
        this.channelType = params.channelType;
        this.channelThread = params.channelThread;
        this.channelId = params.channelId;
        this.threadPreviewParams = params.threadPreviewParams;
        this.threadAndMaybeMessage = params.threadAndMaybeMessage;
        this.focusComposer = params.focusComposer;
        this.draftText = params.draftText;
        this.draftMediaUri = params.draftMediaUri;
        this.lastReadTimeMs = params.lastReadTimeMs;
        this.markRead = params.markRead;
        this.unreadCount = params.unreadCount;
        this.entrySurface = params.entrySurface;
        this.entryTag = params.entryTag;
        this.referrer = params.referrer;
        this.sessionId = params.sessionId;
        this.trackingCode = params.trackingCode;
        this.sourceModule = params.sourceModule;
        this.promotionId = params.promotionId;
        this.participantIds = params.participantIds;
        this.attachments = params.attachments;
        this.interopThread = params.interopThread;
        this.loggingTag = params.loggingTag;
        this.showSummary = params.showSummary;
        this.jumpToMessageId = params.jumpToMessageId;
        this.themeColor = params.themeColor;
        this.navigationStartMs = params.navigationStartMs;
        this.threadOpenMs = params.threadOpenMs;
        this.hasVoicemail = params.hasVoicemail;
        this.voicemailLoggingContext = params.voicemailLoggingContext;
        this.playVoicemail = params.playVoicemail;
        this.secretConversation = params.secretConversation;
        this.communityThread = params.communityThread;
        this.communityId = params.communityId;
        this.scrollToBottom = params.scrollToBottom;
        this.fromSearch = params.fromSearch;
        this.searchResultIndex = params.searchResultIndex;
        this.showBanner = params.showBanner;
        this.forwarded = params.forwarded;
        this.sourceMessageId = params.sourceMessageId;
        this.trackingSessionId = params.trackingSessionId;
        this.dataSource = params.dataSource;
        this.requestId = params.requestId;
        this.clientMutationId = params.clientMutationId;
        this.externalUrl = params.externalUrl;
        return this;
    }
}
