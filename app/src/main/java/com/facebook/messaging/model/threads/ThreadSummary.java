/*
 * Holds one thread's list-level state as public final fields, filled in a single pass by the
 * constructor from a ThreadSummaryBuilder, which is the only way to make one. Nothing is computed
 * after construction: reads go straight to the fields or to getters that return them unchanged,
 * and several getters are second names for the same field. The one derived value is metadataMap,
 * taken from the builder's metadata map when there is one. A few Object-typed parts are private
 * and reachable only through their getters.
 */
package com.facebook.messaging.model.threads;

import app.messaging.GroupThreadSubType;
import app.messaging.ThreadCategory;
import app.messaging.ThreadFolder;
import app.messaging.ThreadStatusEnum;
import app.messaging.ThreadSummaryBuilder;
import app.messaging.ThreadType2;

import android.net.Uri;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * What the thread list knows of one thread: its key (and its parent's, for a sub-thread), folder, name,
 * picture, members, capabilities, customization, notification setting, group data (for a group), the listing a marketplace thread is about, whether it is pinned, last snippet, times and unread count, and a metadata map that
 * plugins add to; then the server, linked and community ids and keys, texts, member counts, times, and the
 * flags that the list, the thread view and the settings read. Built once from a ThreadSummaryBuilder.
 */
public final class ThreadSummary {
    /**
     * None of the reference fields below is checked on the way in, so any of them can be null
     * wherever the builder left it null; the primitive ones always hold a number.
     */
    public final ThreadKey threadKey;
    public final ThreadKey parentThreadKey;
    public final ThreadFolder folder;
    public final String name;
    public final Uri pictureUri;
    public final ImmutableList<ThreadParticipant> participants;
    public final Capabilities capabilities;
    public final String snippet;
    /**
     * Primitive longs, so never null; nothing here checks that unreadCount is zero or more or that
     * lastReadTimestampMs is at or before timestampMs, and a reader that needs either must check
     * it itself.
     */
    public final long timestampMs;
    public final long lastReadTimestampMs;
    public final long unreadCount;
    /**
     * The same map object comes back from getMetadata and getMetadataBag; metadataMap is read from
     * it once, in the constructor.
     */
    public final HeterogeneousMap metadata;
    public final ThreadCustomization threadCustomization;
    public final NotificationSetting notificationSetting;
    public final GroupThreadData groupThreadData;
    public final boolean pinned;
    public final MarketplaceThreadData marketplaceThreadData;
    // ids and linked keys
    public final Long threadId;
    public final long primaryId;
    public final String secondaryId;
    public final Long secondaryThreadId;
    public final long groupId;
    public final long communityId;
    public final Long parentFbId;
    public final Long ownerId;
    public final Long counterpartUserId;
    /**
     * A String, unlike the numeric ids around it, so it is compared as text, not by numeric value.
     */
    public final String currentUserId;
    public final Long interventionTargetId;
    public final Long ugcAiPersonaId;
    public final Long aiCharactersCreatorFbid;
    public final String waJid;
    public final Long linkedId;
    public final Long sourceId;
    /**
     * Each key here is stored as given and may be null; nothing here ties linkedThreadKey,
     * communityKey or channelKey to threadKey or to the matching numeric ids.
     */
    public final ThreadKey linkedThreadKey;
    public final ThreadKey otherKey;
    public final ThreadKey communityKey;
    public final ThreadKey channelKey;
    public final ThreadKey secondaryKey;
    public final ThreadKey firstKey;
    public final ThreadKey secondKey;
    /**
     * Plain ints with no range checked here; category is the ThreadCategory enum and may be null,
     * so a switch on it must guard against null first.
     */
    public final int type;
    public final ThreadCategory category;
    public final int kind;
    // names, texts and pictures
    public final String parentName;
    public final String channelName;
    public final String description;
    public final String subtitle;
    public final String adminSnippet;
    public final String adminMessageType;
    public final String thirdPartyAppName;
    /**
     * Kept as a string; nothing here parses it or compares it with the metadata map.
     */
    public final String serializedThreadMetadata;
    public final String attributionText;
    public final String chatIndicatorText;
    public final String callerName;
    public final String activeCallId;
    public final String eventTitle;
    public final String folderName;
    public final String folderKey;
    public final String ctaType;
    public final String threadPictureUrl;
    public final String threadPictureFallbackUrl;
    public final String threadEmoji;
    /**
     * The list fields may themselves be null even though a list that is present is immutable;
     * nothing checks imageUris against pictureUri or secureImageUris.
     */
    public final ImmutableList<Uri> imageUris;
    public final ImmutableList<Uri> groupImageUris;
    public final Uri secondaryImageUri;
    public final Uri bannerUri;
    public final CompositeThreadThemeInfo themeInfo;
    // members
    public final ImmutableList<ThreadParticipant> otherParticipants;
    public final ImmutableList<ParticipantInfo> participantInfos;
    public final ParticipantInfo lastMessageSender;
    /**
     * These counts are taken as given and are not checked against the sizes of participants,
     * otherParticipants or pendingMembers, so a reader should not assume they agree.
     */
    public final long participantCount;
    public final long memberCount;
    public final long pendingCount;
    public final long activeCount;
    /**
     * Boxed Integers, so each may be null; check before unboxing.
     */
    public final Integer memberAddMode;
    public final Integer membershipState;
    // counts and times
    public final long sequenceId;
    public final long messageCount;
    public final long sentMessageCount;
    public final long adminMessageCount;
    public final long activityCount;
    public final long rawTimestamp;
    public final long lastSnippetUpdateTimestampMs;
    public final long newMessageTimestamp;
    public final long lastActivityTimeMs;
    public final long lastUpdatedMillis;
    public final long createdTimestampMs;
    public final long pendingTimestamp;
    public final long scheduledTime;
    public final long ephemeralTtl;
    public final int ttlSetting;
    public final long disappearingTimeout;
    /**
     * rankingScore is a double and sortKey a boxed Long that may be null, so a comparator over
     * sortKey must handle null before unboxing; the two are stored apart and neither is worked out
     * from the other.
     */
    public final double rankingScore;
    public final Long sortKey;
    // flags
    public final boolean isJoined;
    public final boolean joinEligible;
    public final boolean isUnjoinedInvitation;
    public final boolean isSubscribed;
    public final boolean canReplyTo;
    public final boolean readOnly;
    public final boolean addMembersAllowed;
    public final boolean isViewerGroupCreator;
    public final boolean isCreatorEligibleForProfileCreation;
    /**
     * Boxed Boolean, so each has three states: true, false and null; a plain if on a null value
     * throws NullPointerException, while Boolean.TRUE.equals(isGroupThread) reads null as false.
     */
    public final Boolean isGroupThread;
    public final Boolean isFeatured;
    /**
     * Stored apart from unreadCount and from each other: a summary can carry markedUnread or
     * hasUnreadBadge with an unreadCount of 0.
     */
    public final boolean isMarked;
    public final boolean markedUnread;
    public final boolean hasUnreadBadge;
    public final boolean isActive;
    public final boolean visible;
    public final boolean hidden;
    public final boolean hideMemberSubtitle;
    public final boolean isArchived;
    public final boolean isRestricted;
    public final boolean isLocked;
    public final boolean isIgnored;
    public final boolean isPending;
    public final boolean isMessageRequest;
    public final boolean hasPendingRequest;
    public final boolean isSpecial;
    public final boolean isSecure;
    public final boolean isSecureMigrated;
    public final boolean isEligible;
    public final boolean isBotDisabled;
    public final boolean isScheduled;
    public final boolean isInitialFetchComplete;
    public final boolean reactionIconEnabled;
    public final boolean hasCutover;
    /**
     * hasRtcCall and isVideoCall are plain flags stored beside rtcCallInfo; nothing here makes
     * isVideoCall false when hasRtcCall is false.
     */
    public final boolean hasRtcCall;
    public final boolean isVideoCall;
    public final boolean hasMissedCall;
    // pinned message, snippet and sort updates, reviews and reports, missed calls
    public final String pinnedMessageId;
    public final String pinnedMessageSnippet;
    public final long sortTimestampMs;
    public final boolean snippetUpdated;
    public final boolean messageUpdated;
    public final long reviewedTimestampMs;
    public final String reviewedVisibility;
    public final long reportedTimestampMs;
    /**
     * The last missed call's time and its video flag sit beside hasMissedCall; none of the three
     * is derived from another here.
     */
    public final long lastMissedCallTimestampMs;
    public final boolean isLastMissedCallVideo;
    public final boolean isLocallyCreated;
    public final ImmutableList<Uri> secureImageUris;
    public final long appliedTimestamp;
    public final int notificationMode;
    // the participant that a row speaks of (the partner, a missed call's), the cutover's open thread, the first participant's id
    public final ParticipantInfo participantInfo;
    /**
     * May be null, as may firstParticipantId; neither is checked against participants.
     */
    public final Long cutoverOpenThreadId;
    public final String firstParticipantId;
    // the group's sub-type, and why the viewer cannot reply (the status and the set of them)
    public final GroupThreadSubType groupSubType;
    /**
     * status is what getStatus returns; statusSet is stored beside it and nothing here makes
     * status one of its members. statusSet is a plain Set, the same instance the builder holds, so
     * a change made to it through the builder shows here too.
     */
    public final ThreadStatusEnum status;
    public final Set<ThreadStatusEnum> statusSet;
    /** The thread's type as the GraphQL enum names it; null when not known. */
    public final ThreadType2 threadType;
    /** The thread's feature flags (a broadcast chat's among them); also attributes, participantIds. */
    public final ImmutableSet features;
    public final ImmutableSet attributes;
    public final ImmutableSet participantIds;
    /** The metadata map's entries; null without a metadata map. */
    public final ImmutableMap<Object, Object> metadataMap;
    /** Who has left the thread. */
    public final ImmutableList<ParticipantInfo> formerParticipants;
    /** Who has asked to join and waits for approval. */
    public final ImmutableList pendingMembers;
    /**
     * pendingMembers, threadItems and payloadMap are declared without element types, so their
     * elements come out as Object and each reader casts them.
     */
    public final ImmutableList threadItems;
    public final ImmutableMap payloadMap;
    // The parts below are kept as Object while their kinds are not in the build yet (the name
    // after each is the kind its callers read): they are null when the thread has none.
    /** MontageThreadPreview. */
    public final Object montageThreadPreview;
    public final Object extraInfo;
    public final Object aiBotMetadata;
    /** AdContextData. */
    public final Object adContextData;
    public final Object avatarInfo;
    public final Object bumpInfo;
    /** CallToAction. */
    public final Object callToAction;
    public final Object communityInfo;
    public final Object disabledReason;
    /** EventData (com.facebook.messaging.events.model). */
    public final Object eventData;
    public final Object expirationState;
    public final Object sourceKey;
    /** ThreadSubType. */
    public final Object threadSubType;
    /** ThreadManagementType. */
    public final Object threadManagementType;
    public final Object verificationStatus;
    public final Object threadKind;
    /** ThreadContext. */
    public final Object threadContext;
    public final Object threadInfo;
    public final Object blockSource;
    /** ThreadRtcCallInfoData: the thread's ongoing call. */
    private final Object rtcCallInfo;
    /** How others join the thread (its approval mode) and whether it is open to join now. */
    private final Object joinSettings;
    private final Object joinState;
    /** LastMessageState. */
    private final Object lastMessageState;
    /** PauseState. */
    private final Object pauseState;

    /**
     * Copies the builder's values field by field into the final fields, so the summary's fields
     * cannot be re-pointed once it exists, while the objects they point to are shared with the
     * builder rather than copied: a mutable one, such as statusSet or an Object part, changed
     * later through the builder shows through here. A null builder throws NullPointerException at
     * the first read, before any field is set. Nothing is validated or defaulted.
     */
    public ThreadSummary(ThreadSummaryBuilder builder) {
        // No assignment reads another field of this object, so the order of these lines can change
        // freely; only metadataMap below does more than copy a single builder field.
        this.threadKey = builder.threadKey;
        this.parentThreadKey = builder.parentThreadKey;
        this.folder = builder.folder;
        this.name = builder.name;
        this.pictureUri = builder.pictureUri;
        this.participants = builder.participants;
        this.capabilities = builder.capabilities;
        this.snippet = builder.snippet;
        this.timestampMs = builder.timestampMs;
        this.lastReadTimestampMs = builder.lastReadTimestampMs;
        this.unreadCount = builder.unreadCount;
        this.metadata = builder.metadata;
        this.threadCustomization = builder.threadCustomization;
        this.notificationSetting = builder.notificationSetting;
        this.groupThreadData = builder.groupThreadData;
        this.pinned = builder.pinned;
        this.marketplaceThreadData = builder.marketplaceThreadData;
        this.threadId = builder.threadId;
        this.primaryId = builder.primaryId;
        this.secondaryId = builder.secondaryId;
        this.secondaryThreadId = builder.secondaryThreadId;
        this.groupId = builder.groupId;
        this.communityId = builder.communityId;
        this.parentFbId = builder.parentFbId;
        this.ownerId = builder.ownerId;
        this.counterpartUserId = builder.counterpartUserId;
        this.currentUserId = builder.currentUserId;
        this.interventionTargetId = builder.interventionTargetId;
        this.ugcAiPersonaId = builder.ugcAiPersonaId;
        this.aiCharactersCreatorFbid = builder.aiCharactersCreatorFbid;
        this.waJid = builder.waJid;
        this.linkedId = builder.linkedId;
        this.sourceId = builder.sourceId;
        this.linkedThreadKey = builder.linkedThreadKey;
        this.otherKey = builder.otherKey;
        this.communityKey = builder.communityKey;
        this.channelKey = builder.channelKey;
        this.secondaryKey = builder.secondaryKey;
        this.firstKey = builder.firstKey;
        this.secondKey = builder.secondKey;
        this.type = builder.type;
        this.category = builder.category;
        this.kind = builder.kind;
        this.parentName = builder.parentName;
        this.channelName = builder.channelName;
        this.description = builder.description;
        this.subtitle = builder.subtitle;
        this.adminSnippet = builder.adminSnippet;
        this.adminMessageType = builder.adminMessageType;
        this.thirdPartyAppName = builder.thirdPartyAppName;
        this.serializedThreadMetadata = builder.serializedThreadMetadata;
        this.attributionText = builder.attributionText;
        this.chatIndicatorText = builder.chatIndicatorText;
        this.callerName = builder.callerName;
        this.activeCallId = builder.activeCallId;
        this.eventTitle = builder.eventTitle;
        this.folderName = builder.folderName;
        this.folderKey = builder.folderKey;
        this.ctaType = builder.ctaType;
        this.threadPictureUrl = builder.threadPictureUrl;
        this.threadPictureFallbackUrl = builder.threadPictureFallbackUrl;
        this.threadEmoji = builder.threadEmoji;
        this.imageUris = builder.imageUris;
        this.groupImageUris = builder.groupImageUris;
        this.secondaryImageUri = builder.secondaryImageUri;
        this.bannerUri = builder.bannerUri;
        this.themeInfo = builder.themeInfo;
        this.otherParticipants = builder.otherParticipants;
        this.participantInfos = builder.participantInfos;
        this.lastMessageSender = builder.lastMessageSender;
        this.participantCount = builder.participantCount;
        this.memberCount = builder.memberCount;
        this.pendingCount = builder.pendingCount;
        this.activeCount = builder.activeCount;
        this.memberAddMode = builder.memberAddMode;
        this.membershipState = builder.membershipState;
        this.sequenceId = builder.sequenceId;
        this.messageCount = builder.messageCount;
        this.sentMessageCount = builder.sentMessageCount;
        this.adminMessageCount = builder.adminMessageCount;
        this.activityCount = builder.activityCount;
        this.rawTimestamp = builder.rawTimestamp;
        this.lastSnippetUpdateTimestampMs = builder.lastSnippetUpdateTimestampMs;
        this.newMessageTimestamp = builder.newMessageTimestamp;
        this.lastActivityTimeMs = builder.lastActivityTimeMs;
        this.lastUpdatedMillis = builder.lastUpdatedMillis;
        this.createdTimestampMs = builder.createdTimestampMs;
        this.pendingTimestamp = builder.pendingTimestamp;
        this.scheduledTime = builder.scheduledTime;
        this.ephemeralTtl = builder.ephemeralTtl;
        this.ttlSetting = builder.ttlSetting;
        this.disappearingTimeout = builder.disappearingTimeout;
        this.rankingScore = builder.rankingScore;
        this.sortKey = builder.sortKey;
        this.isJoined = builder.isJoined;
        this.joinEligible = builder.joinEligible;
        this.isUnjoinedInvitation = builder.isUnjoinedInvitation;
        this.isSubscribed = builder.isSubscribed;
        this.canReplyTo = builder.canReplyTo;
        this.readOnly = builder.readOnly;
        this.addMembersAllowed = builder.addMembersAllowed;
        this.isViewerGroupCreator = builder.isViewerGroupCreator;
        this.isCreatorEligibleForProfileCreation = builder.isCreatorEligibleForProfileCreation;
        this.isGroupThread = builder.isGroupThread;
        this.isFeatured = builder.isFeatured;
        this.isMarked = builder.isMarked;
        this.markedUnread = builder.markedUnread;
        this.hasUnreadBadge = builder.hasUnreadBadge;
        this.isActive = builder.isActive;
        this.visible = builder.visible;
        this.hidden = builder.hidden;
        this.hideMemberSubtitle = builder.hideMemberSubtitle;
        this.isArchived = builder.isArchived;
        this.isRestricted = builder.isRestricted;
        this.isLocked = builder.isLocked;
        this.isIgnored = builder.isIgnored;
        this.isPending = builder.isPending;
        this.isMessageRequest = builder.isMessageRequest;
        this.hasPendingRequest = builder.hasPendingRequest;
        this.isSpecial = builder.isSpecial;
        this.isSecure = builder.isSecure;
        this.isSecureMigrated = builder.isSecureMigrated;
        this.isEligible = builder.isEligible;
        this.isBotDisabled = builder.isBotDisabled;
        this.isScheduled = builder.isScheduled;
        this.isInitialFetchComplete = builder.isInitialFetchComplete;
        this.reactionIconEnabled = builder.reactionIconEnabled;
        this.hasCutover = builder.hasCutover;
        this.hasRtcCall = builder.hasRtcCall;
        this.isVideoCall = builder.isVideoCall;
        this.hasMissedCall = builder.hasMissedCall;
        this.pinnedMessageId = builder.pinnedMessageId;
        this.pinnedMessageSnippet = builder.pinnedMessageSnippet;
        this.sortTimestampMs = builder.sortTimestampMs;
        this.snippetUpdated = builder.snippetUpdated;
        this.messageUpdated = builder.messageUpdated;
        this.reviewedTimestampMs = builder.reviewedTimestampMs;
        this.reviewedVisibility = builder.reviewedVisibility;
        this.reportedTimestampMs = builder.reportedTimestampMs;
        this.lastMissedCallTimestampMs = builder.lastMissedCallTimestampMs;
        this.isLastMissedCallVideo = builder.isLastMissedCallVideo;
        this.isLocallyCreated = builder.isLocallyCreated;
        this.secureImageUris = builder.secureImageUris;
        this.appliedTimestamp = builder.appliedTimestamp;
        this.notificationMode = builder.notificationMode;
        this.participantInfo = builder.participantInfo;
        this.cutoverOpenThreadId = builder.cutoverOpenThreadId;
        this.firstParticipantId = builder.firstParticipantId;
        this.groupSubType = builder.groupSubType;
        this.status = builder.status;
        this.statusSet = builder.statusSet;
        this.threadType = builder.threadType;
        this.features = builder.features;
        this.attributes = builder.features;
        this.participantIds = builder.features;
        // Derived, not copied: with builder.metadata null, both metadata and metadataMap end up
        // null; otherwise metadataMap is that map's entries field as it stands at this moment, and
        // the map itself goes into metadata above. The null test keeps a summary without metadata
        // from failing here with NullPointerException.
        this.metadataMap = builder.metadata != null ? builder.metadata.entries : null;
        this.formerParticipants = builder.formerParticipants;
        this.pendingMembers = builder.pendingMembers;
        this.threadItems = builder.threadItems;
        this.payloadMap = builder.payloadMap;
        this.montageThreadPreview = builder.montageThreadPreview;
        this.extraInfo = builder.extraInfo;
        this.aiBotMetadata = builder.aiBotMetadata;
        this.adContextData = builder.adContextData;
        this.avatarInfo = builder.avatarInfo;
        this.bumpInfo = builder.bumpInfo;
        this.callToAction = builder.callToAction;
        this.communityInfo = builder.communityInfo;
        this.disabledReason = builder.disabledReason;
        this.eventData = builder.eventData;
        this.expirationState = builder.expirationState;
        this.sourceKey = builder.sourceKey;
        this.threadSubType = builder.threadSubType;
        this.threadManagementType = builder.threadManagementType;
        this.verificationStatus = builder.verificationStatus;
        this.threadKind = builder.threadKind;
        this.threadContext = builder.threadContext;
        this.threadInfo = builder.threadInfo;
        this.blockSource = builder.blockSource;
        this.rtcCallInfo = builder.rtcCallInfo;
        this.joinSettings = builder.joinSettings;
        this.joinState = builder.joinState;
        this.lastMessageState = builder.lastMessageState;
        this.pauseState = builder.pauseState;
    }

    /**
     * Returns the stored customization, null included; getCustomization below returns the same
     * field, so the two are interchangeable.
     */
    public final ThreadCustomization getThreadCustomization() {
        return threadCustomization;
    }

    public final ThreadCustomization getCustomization() {
        return threadCustomization;
    }

    /**
     * Returns the stored reference with no fallback, so callers handle null themselves;
     * getGroupThreadData below works the same way.
     */
    public final NotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public final GroupThreadData getGroupThreadData() {
        return groupThreadData;
    }

    /**
     * The same object that getMetadataBag returns; a caller that adds to it changes what every
     * holder of this summary sees.
     */
    public final HeterogeneousMap getMetadata() {
        return metadata;
    }

    /** The metadata map, under the name other callers give it. */
    public final HeterogeneousMap getMetadataBag() {
        return metadata;
    }

    /**
     * Returns the field directly; the same value is readable as the public threadType field.
     */
    public final ThreadType2 getThreadType() {
        return threadType;
    }

    /**
     * Returned as Object, so each caller casts it to the kind it expects; a wrong cast fails at
     * the caller with ClassCastException, not here.
     */
    public final Object getRtcCallInfo() {
        return rtcCallInfo;
    }

    /** getRtcCallInfo, under the name other callers give it. */
    public final Object getCallInfo() {
        return rtcCallInfo;
    }

    /**
     * Like the other Object getters, returns the private part as stored, null when the builder had
     * none.
     */
    public final Object getJoinSettings() {
        return joinSettings;
    }

    public final Object getJoinState() {
        return joinState;
    }

    public final Object getLastMessageState() {
        return lastMessageState;
    }

    public final Object getPauseState() {
        return pauseState;
    }

    /**
     * Returns the same value as the public themeInfo field.
     */
    public final CompositeThreadThemeInfo getThemeInfo() {
        return themeInfo;
    }

    /**
     * Returns the public adminMessageType field as stored; getCtaType below does the same for
     * ctaType.
     */
    public final String getAdminMessageType() {
        return adminMessageType;
    }

    public final String getCtaType() {
        return ctaType;
    }

    /** Why the viewer cannot reply; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when nothing stops a reply. */
    public final ThreadStatusEnum getStatus() {
        return status;
    }

    /** The thread's notification mode: 0 and 6 leave the bell on, any other mode shows it crossed. */
    public final int getNotificationMode() {
        return notificationMode;
    }
}
