/*
 * Carries the options for opening one message thread screen as a set of public fields, filled from
 * a ThreadViewParamsBuilder whose thread key and view mode must be set. equals covers nearly every
 * field and hashCode covers a smaller set, so objects that compare equal still hash alike.
 * writeToParcel flattens the object into an Android Parcel in a fixed order that does not follow
 * the field declarations. CREATOR is what the platform uses to rebuild an instance, and the
 * reading side has to consume values in exactly that written order. A no-argument constructor
 * gives an instance with every field at its Java default.
 */
package com.facebook.messaging.threadview.params;

import app.messaging.ChannelType;
import common.DataSource;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewMode;
import app.messaging.ThreadViewParamsBuilder;
import app.messaging.ThreadViewParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Every field is public and non-final, so any holder can change one after construction, and that
 * changes what equals and hashCode return; mutating an instance while it sits in a hash-based
 * collection can make it unfindable.
 */
public final class ThreadViewParams implements Parcelable {
    /**
     * Guaranteed non-null only when built through the builder constructor; the no-argument
     * constructor leaves it null.
     */
    public ThreadKey threadKey;
    public ThreadViewMessagesInitParams messagesInitParams;
    /**
     * Like threadKey, required by the builder constructor and null after the no-argument
     * constructor; equals compares it by reference.
     */
    public ThreadViewMode threadViewMode;
    public NavigationTrigger navigationTrigger;
    public MessageDeepLinkInfo messageDeepLinkInfo;
    /**
     * This nullable Long is parceled with writeValue, while the other two nullable Longs use an
     * explicit presence flag.
     */
    public Long deepLinkTimestamp;
    public int entryPoint;
    public boolean fromNotification;
    public boolean openKeyboard;
    public long openTimeMs;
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
    /**
     * Compared in equals and written to the parcel, but left out of hashCode.
     */
    public boolean markRead;
    public int unreadCount;
    public String entrySurface;
    public String entryTag;
    public String referrer;
    public String sessionId;
    public String trackingCode;
    public String sourceModule;
    public String promotionId;
    public List participantIds;
    public List attachments;
    public boolean interopThread;
    public String loggingTag;
    public boolean showSummary;
    public String jumpToMessageId;
    /**
     * Like markRead, part of equals and the parcel but not of hashCode.
     */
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
    /**
     * Written to the parcel but ignored by both equals and hashCode.
     */
    public String sourceMessageId;
    public String trackingSessionId;
    public DataSource dataSource;
    public Long requestId;
    public String clientMutationId;
    public String externalUrl;
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; whatever it
     * reads must match writeToParcel value for value and in the same order.
     */
    public static final Parcelable.Creator CREATOR = new ThreadViewParamsCreator(15);

    /**
     * Copies every builder field by plain assignment, so object references, including the two
     * lists, are shared with the builder rather than duplicated, and a later change to a builder's
     * list shows through here. Only threadKey and threadViewMode are checked.
     */
    public ThreadViewParams(ThreadViewParamsBuilder threadViewParamsBuilder) {
        // Throws before any field is assigned, so a builder without a thread key never yields an
        // instance.
        if (threadViewParamsBuilder.threadKey == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.threadKey = threadViewParamsBuilder.threadKey;
        this.messagesInitParams = threadViewParamsBuilder.messagesInitParams;
        // When this throws, threadKey and messagesInitParams are already set, but the object is
        // never handed back to the caller.
        if (threadViewParamsBuilder.threadViewMode == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.threadViewMode = threadViewParamsBuilder.threadViewMode;
        this.navigationTrigger = threadViewParamsBuilder.navigationTrigger;
        this.messageDeepLinkInfo = threadViewParamsBuilder.messageDeepLinkInfo;
        this.deepLinkTimestamp = threadViewParamsBuilder.deepLinkTimestamp;
        this.entryPoint = threadViewParamsBuilder.entryPoint;
        this.fromNotification = threadViewParamsBuilder.fromNotification;
        this.openKeyboard = threadViewParamsBuilder.openKeyboard;
        this.openTimeMs = threadViewParamsBuilder.openTimeMs;
        this.jumpToTimestamp = threadViewParamsBuilder.jumpToTimestamp;
        this.scrollPosition = threadViewParamsBuilder.scrollPosition;
        this.showComposer = threadViewParamsBuilder.showComposer;
        this.hideHeader = threadViewParamsBuilder.hideHeader;
        this.previewMode = threadViewParamsBuilder.previewMode;
        this.readOnly = threadViewParamsBuilder.readOnly;
        this.aiSummaryParams = threadViewParamsBuilder.aiSummaryParams;
        this.aiSummaryTimeMs = threadViewParamsBuilder.aiSummaryTimeMs;
        this.channelType = threadViewParamsBuilder.channelType;
        this.channelThread = threadViewParamsBuilder.channelThread;
        this.channelId = threadViewParamsBuilder.channelId;
        this.threadPreviewParams = threadViewParamsBuilder.threadPreviewParams;
        this.threadAndMaybeMessage = threadViewParamsBuilder.threadAndMaybeMessage;
        this.focusComposer = threadViewParamsBuilder.focusComposer;
        this.draftText = threadViewParamsBuilder.draftText;
        this.draftMediaUri = threadViewParamsBuilder.draftMediaUri;
        this.lastReadTimeMs = threadViewParamsBuilder.lastReadTimeMs;
        this.markRead = threadViewParamsBuilder.markRead;
        this.unreadCount = threadViewParamsBuilder.unreadCount;
        this.entrySurface = threadViewParamsBuilder.entrySurface;
        this.entryTag = threadViewParamsBuilder.entryTag;
        this.referrer = threadViewParamsBuilder.referrer;
        this.sessionId = threadViewParamsBuilder.sessionId;
        this.trackingCode = threadViewParamsBuilder.trackingCode;
        this.sourceModule = threadViewParamsBuilder.sourceModule;
        this.promotionId = threadViewParamsBuilder.promotionId;
        this.participantIds = threadViewParamsBuilder.participantIds;
        this.attachments = threadViewParamsBuilder.attachments;
        this.interopThread = threadViewParamsBuilder.interopThread;
        this.loggingTag = threadViewParamsBuilder.loggingTag;
        this.showSummary = threadViewParamsBuilder.showSummary;
        this.jumpToMessageId = threadViewParamsBuilder.jumpToMessageId;
        this.themeColor = threadViewParamsBuilder.themeColor;
        this.navigationStartMs = threadViewParamsBuilder.navigationStartMs;
        this.threadOpenMs = threadViewParamsBuilder.threadOpenMs;
        this.hasVoicemail = threadViewParamsBuilder.hasVoicemail;
        this.voicemailLoggingContext = threadViewParamsBuilder.voicemailLoggingContext;
        this.playVoicemail = threadViewParamsBuilder.playVoicemail;
        this.secretConversation = threadViewParamsBuilder.secretConversation;
        this.communityThread = threadViewParamsBuilder.communityThread;
        this.communityId = threadViewParamsBuilder.communityId;
        this.scrollToBottom = threadViewParamsBuilder.scrollToBottom;
        this.fromSearch = threadViewParamsBuilder.fromSearch;
        this.searchResultIndex = threadViewParamsBuilder.searchResultIndex;
        this.showBanner = threadViewParamsBuilder.showBanner;
        this.forwarded = threadViewParamsBuilder.forwarded;
        this.sourceMessageId = threadViewParamsBuilder.sourceMessageId;
        this.trackingSessionId = threadViewParamsBuilder.trackingSessionId;
        this.dataSource = threadViewParamsBuilder.dataSource;
        this.requestId = threadViewParamsBuilder.requestId;
        this.clientMutationId = threadViewParamsBuilder.clientMutationId;
        this.externalUrl = threadViewParamsBuilder.externalUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Bypasses the builder checks: threadKey and threadViewMode stay null, numbers are 0 and flags
     * are false until a caller assigns them.
     */
    public ThreadViewParams() {
    }

    // sourceMessageId is left out of equality and hashing
    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object short-circuits to true. Otherwise obj must be a
        // ThreadViewParams, and a null obj fails the instanceof test and yields false.
        if (this != obj) {
            if (obj instanceof ThreadViewParams) {
                ThreadViewParams threadViewParams = (ThreadViewParams) obj;
                // Primitives are compared by value; threadViewMode, channelType and dataSource are
                // compared by reference. Any field added to hashCode must also be compared here,
                // or two equal objects could hash differently.
                if (Preconditions2.areEqual(this.threadKey, threadViewParams.threadKey) && Preconditions2.areEqual(this.messagesInitParams, threadViewParams.messagesInitParams) && this.threadViewMode == threadViewParams.threadViewMode && Preconditions2.areEqual(this.navigationTrigger, threadViewParams.navigationTrigger) && Preconditions2.areEqual(this.messageDeepLinkInfo, threadViewParams.messageDeepLinkInfo) && Preconditions2.areEqual(this.deepLinkTimestamp, threadViewParams.deepLinkTimestamp) && this.entryPoint == threadViewParams.entryPoint && this.fromNotification == threadViewParams.fromNotification && this.openKeyboard == threadViewParams.openKeyboard && this.openTimeMs == threadViewParams.openTimeMs && Preconditions2.areEqual(this.jumpToTimestamp, threadViewParams.jumpToTimestamp) && Preconditions2.areEqual(this.scrollPosition, threadViewParams.scrollPosition) && this.showComposer == threadViewParams.showComposer && this.hideHeader == threadViewParams.hideHeader && this.previewMode == threadViewParams.previewMode && this.readOnly == threadViewParams.readOnly && Preconditions2.areEqual(this.aiSummaryParams, threadViewParams.aiSummaryParams) && this.aiSummaryTimeMs == threadViewParams.aiSummaryTimeMs && this.channelType == threadViewParams.channelType && this.channelThread == threadViewParams.channelThread && this.channelId == threadViewParams.channelId && Preconditions2.areEqual(this.threadPreviewParams, threadViewParams.threadPreviewParams) && Preconditions2.areEqual(this.threadAndMaybeMessage, threadViewParams.threadAndMaybeMessage) && this.focusComposer == threadViewParams.focusComposer && Preconditions2.areEqual(this.draftText, threadViewParams.draftText) && Preconditions2.areEqual(this.draftMediaUri, threadViewParams.draftMediaUri) && this.lastReadTimeMs == threadViewParams.lastReadTimeMs && this.markRead == threadViewParams.markRead && this.unreadCount == threadViewParams.unreadCount && Preconditions2.areEqual(this.entrySurface, threadViewParams.entrySurface) && Preconditions2.areEqual(this.entryTag, threadViewParams.entryTag) && Preconditions2.areEqual(this.referrer, threadViewParams.referrer) && Preconditions2.areEqual(this.sessionId, threadViewParams.sessionId) && Preconditions2.areEqual(this.trackingCode, threadViewParams.trackingCode) && Preconditions2.areEqual(this.sourceModule, threadViewParams.sourceModule) && Preconditions2.areEqual(this.promotionId, threadViewParams.promotionId) && Preconditions2.areEqual(this.participantIds, threadViewParams.participantIds) && Preconditions2.areEqual(this.attachments, threadViewParams.attachments) && this.interopThread == threadViewParams.interopThread && Preconditions2.areEqual(this.loggingTag, threadViewParams.loggingTag) && this.showSummary == threadViewParams.showSummary && Preconditions2.areEqual(this.jumpToMessageId, threadViewParams.jumpToMessageId) && this.themeColor == threadViewParams.themeColor && this.navigationStartMs == threadViewParams.navigationStartMs && this.threadOpenMs == threadViewParams.threadOpenMs && this.hasVoicemail == threadViewParams.hasVoicemail && Preconditions2.areEqual(this.voicemailLoggingContext, threadViewParams.voicemailLoggingContext) && this.playVoicemail == threadViewParams.playVoicemail && this.secretConversation == threadViewParams.secretConversation && this.communityThread == threadViewParams.communityThread && Preconditions2.areEqual(this.communityId, threadViewParams.communityId) && this.scrollToBottom == threadViewParams.scrollToBottom && this.fromSearch == threadViewParams.fromSearch && this.searchResultIndex == threadViewParams.searchResultIndex && this.showBanner == threadViewParams.showBanner && this.forwarded == threadViewParams.forwarded && Preconditions2.areEqual(this.trackingSessionId, threadViewParams.trackingSessionId) && this.dataSource == threadViewParams.dataSource && Preconditions2.areEqual(this.requestId, threadViewParams.requestId) && Preconditions2.areEqual(this.clientMutationId, threadViewParams.clientMutationId) && Preconditions2.areEqual(this.externalUrl, threadViewParams.externalUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Hashes a subset of the fields compared in equals
    @Override
    public final int hashCode() {
        // Sized for 59 entries: five chunks of 10 and a last chunk of 9 land at offsets 0, 10, 20,
        // 30, 40 and 50, so 50 + 9 = 59. Adding a field means growing this size and the last copy
        // length together, or arraycopy throws.
        Object[] objArr = new Object[59];
        // Primitive fields are autoboxed into these temporary arrays, so their boxed hash codes
        // feed the result.
        System.arraycopy(new Object[]{this.threadKey, this.messagesInitParams, this.threadViewMode, this.navigationTrigger, this.messageDeepLinkInfo, this.deepLinkTimestamp, this.entryPoint, this.fromNotification, this.openKeyboard, this.openTimeMs}, 0, objArr, 0, 10);
        System.arraycopy(new Object[]{this.jumpToTimestamp, this.scrollPosition, this.showComposer, this.hideHeader, this.previewMode, this.readOnly, this.aiSummaryParams, this.aiSummaryTimeMs, this.channelType, this.channelThread}, 0, objArr, 10, 10);
        System.arraycopy(new Object[]{this.channelId, this.threadPreviewParams, this.threadAndMaybeMessage, this.focusComposer, this.draftText, this.draftMediaUri, this.lastReadTimeMs, this.unreadCount, this.entrySurface, this.entryTag}, 0, objArr, 20, 10);
        System.arraycopy(new Object[]{this.referrer, this.sessionId, this.trackingCode, this.sourceModule, this.promotionId, this.participantIds, this.attachments, this.interopThread, this.loggingTag, this.showSummary}, 0, objArr, 30, 10);
        System.arraycopy(new Object[]{this.jumpToMessageId, this.navigationStartMs, this.threadOpenMs, this.hasVoicemail, this.voicemailLoggingContext, this.playVoicemail, this.secretConversation, this.communityThread, this.communityId, this.scrollToBottom}, 0, objArr, 40, 10);
        System.arraycopy(new Object[]{this.fromSearch, this.searchResultIndex, this.showBanner, this.forwarded, this.trackingSessionId, this.dataSource, this.requestId, this.clientMutationId, this.externalUrl}, 0, objArr, 50, 9);
        // Arrays.hashCode folds the entries as 31 * result + element hash, with null counting as
        // 0, so entry order matters and swapping two slots changes the value.
        return Arrays.hashCode(objArr);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel argument goes through Preconditions2 before anything is written to it.
        Preconditions2.checkNotNull(parcel, 0);
        // writeParcelable records a null marker for a null value, so null object fields survive
        // the round trip as long as the reader asks for each one in the same position.
        parcel.writeParcelable(this.threadKey, i);
        parcel.writeParcelable(this.messagesInitParams, i);
        // Written as Serializable, so this value goes through Java serialization inside the
        // parcel; the same applies to channelType and dataSource.
        parcel.writeSerializable(this.threadViewMode);
        parcel.writeParcelable(this.navigationTrigger, i);
        parcel.writeParcelable(this.messageDeepLinkInfo, i);
        // writeValue stores a type tag before the value and a separate tag for null, so the reader
        // must use the matching readValue call here rather than a flag-then-long read.
        parcel.writeValue(this.deepLinkTimestamp);
        parcel.writeInt(this.entryPoint);
        // Booleans travel as ints, 1 for true and 0 for false, and the reader turns them back by
        // comparing with zero.
        parcel.writeInt(this.fromNotification ? 1 : 0);
        parcel.writeInt(this.openKeyboard ? 1 : 0);
        parcel.writeLong(this.openTimeMs);
        parcel.writeInt(this.showComposer ? 1 : 0);
        parcel.writeInt(this.hideHeader ? 1 : 0);
        parcel.writeInt(this.previewMode ? 1 : 0);
        parcel.writeInt(this.readOnly ? 1 : 0);
        parcel.writeParcelable(this.aiSummaryParams, i);
        parcel.writeLong(this.aiSummaryTimeMs);
        parcel.writeSerializable(this.channelType);
        parcel.writeInt(this.channelThread ? 1 : 0);
        parcel.writeString(this.channelId);
        parcel.writeParcelable(this.threadPreviewParams, i);
        parcel.writeParcelable(this.threadAndMaybeMessage, i);
        parcel.writeInt(this.focusComposer ? 1 : 0);
        parcel.writeString(this.draftText);
        parcel.writeString(this.draftMediaUri);
        parcel.writeLong(this.lastReadTimeMs);
        parcel.writeInt(this.markRead ? 1 : 0);
        parcel.writeInt(this.unreadCount);
        parcel.writeString(this.entrySurface);
        parcel.writeString(this.entryTag);
        parcel.writeString(this.referrer);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.trackingCode);
        parcel.writeString(this.sourceModule);
        parcel.writeString(this.promotionId);
        // writeList stores the size followed by each element through writeValue tagging, and a
        // null list is written as size -1. Elements of a type Parcel cannot write make this call
        // throw.
        parcel.writeList(this.participantIds);
        parcel.writeList(this.attachments);
        parcel.writeInt(this.interopThread ? 1 : 0);
        parcel.writeString(this.loggingTag);
        parcel.writeInt(this.showSummary ? 1 : 0);
        parcel.writeString(this.jumpToMessageId);
        parcel.writeInt(this.themeColor);
        parcel.writeLong(this.navigationStartMs);
        parcel.writeLong(this.threadOpenMs);
        parcel.writeInt(this.hasVoicemail ? 1 : 0);
        parcel.writeParcelable(this.voicemailLoggingContext, i);
        parcel.writeInt(this.playVoicemail ? 1 : 0);
        parcel.writeInt(this.secretConversation ? 1 : 0);
        parcel.writeInt(this.communityThread ? 1 : 0);
        parcel.writeString(this.communityId);
        parcel.writeInt(this.scrollToBottom ? 1 : 0);
        parcel.writeInt(this.fromSearch ? 1 : 0);
        parcel.writeInt(this.searchResultIndex);
        parcel.writeInt(this.showBanner ? 1 : 0);
        parcel.writeInt(this.forwarded ? 1 : 0);
        // Because this field is carried while equals ignores it, two instances that compare equal
        // can still produce different parcels.
        parcel.writeString(this.sourceMessageId);
        // dataSource comes here, before jumpToTimestamp and scrollPosition, even though those two
        // are declared much earlier in the field list; the reader has to follow this written
        // order.
        parcel.writeSerializable(this.dataSource);
        // Nullable numbers are written as a presence flag followed by the value
        Long timestamp = this.jumpToTimestamp;
        // Starts at 1 and is cleared below only when requestId is null, which gives the same flag
        // the ternaries produce for the other two numbers.
        int hasRequest = 1;
        // For example, a jumpToTimestamp of 1000 writes int 1 then long 1000, while null writes
        // only int 0.
        parcel.writeInt(timestamp == null ? 0 : 1);
        if (timestamp != null) {
            parcel.writeLong(timestamp.longValue());
        }
        Integer position = this.scrollPosition;
        // The flag lets a stored position of 0 be told apart from no position: 0 writes int 1 then
        // int 0, while null writes a single int 0.
        parcel.writeInt(position != null ? 1 : 0);
        if (position != null) {
            parcel.writeInt(position.intValue());
        }
        // trackingSessionId sits between the two flagged numbers, so inserting a field here shifts
        // where the reader finds the requestId flag.
        parcel.writeString(this.trackingSessionId);
        Long request = this.requestId;
        if (request == null) {
            hasRequest = 0;
        }
        // For example, requestId 42 writes int 1 then long 42, and a null requestId writes only
        // int 0 with no long after it.
        parcel.writeInt(hasRequest);
        if (request != null) {
            parcel.writeLong(request.longValue());
        }
        parcel.writeString(this.clientMutationId);
        // externalUrl is the last value written, so anything appended after it must also be read
        // last by the creator.
        parcel.writeString(this.externalUrl);
    }
}
