/*
 * Fills in the fields of the model ThreadSummary imported from
 * com.facebook.messaging.model.threads; because that import is a single-type import, it takes
 * precedence over app.messaging.ThreadSummary in this file. A builder either starts from its field
 * defaults through the no-argument constructor, or copies every field of an existing summary.
 * Callers then overwrite chosen fields, either directly on the public fields or through setters
 * that return the same builder so calls can be chained. Nothing here validates values, so any
 * consistency between related fields is left to the caller.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/**
 * Collects a ThreadSummary's fields; lists, capabilities, metadata and customization start empty, notifications on, a
 * thread is visible and open to replies, and -1 marks no read time and no sequence id.
 */
public final class ThreadSummaryBuilder {
    /**
     * The thread the summary describes; null until a caller sets it or copies it from a summary.
     */
    public ThreadKey threadKey;
    public ThreadKey parentThreadKey;
    public ThreadFolder folder;
    public String name;
    public Uri pictureUri;
    /**
     * Starts as the empty ImmutableList rather than null, so code that iterates participants needs
     * no null check. setParticipants replaces it with an immutable copy.
     */
    public ImmutableList<ThreadParticipant> participants = ImmutableList.of();
    /**
     * Capabilities.EMPTY rather than null, so capability lookups on a fresh builder have an object
     * to read.
     */
    public Capabilities capabilities = Capabilities.EMPTY;
    public String snippet;
    public long timestampMs;
    /**
     * A real read time of 0 stays distinct from the -1 default.
     */
    public long lastReadTimestampMs = -1L;
    public long unreadCount;
    /**
     * Field initializers run before either constructor body, so the copy constructor also calls
     * HeterogeneousMap.create() and then overwrites the result with the source summary's map.
     */
    public HeterogeneousMap metadata = HeterogeneousMap.create();
    public ThreadCustomization threadCustomization = ThreadCustomization.DEFAULT;
    /**
     * A fresh builder has notifications ENABLED; a copied summary keeps whatever setting it had.
     */
    public NotificationSetting notificationSetting = NotificationSetting.ENABLED;
    public GroupThreadData groupThreadData;
    public boolean pinned;
    public MarketplaceThreadData marketplaceThreadData;
    // ids and linked keys
    public Long threadId;
    public long primaryId;
    public String secondaryId;
    public Long secondaryThreadId;
    public long groupId;
    public long communityId;
    public Long parentFbId;
    public Long ownerId;
    public Long counterpartUserId;
    /**
     * A String, while the other user ids here are boxed Longs; callers must convert when they
     * compare them.
     */
    public String currentUserId;
    public Long interventionTargetId;
    public Long ugcAiPersonaId;
    public Long aiCharactersCreatorFbid;
    public String waJid;
    public Long linkedId;
    public Long sourceId;
    public ThreadKey linkedThreadKey;
    public ThreadKey otherKey;
    public ThreadKey communityKey;
    public ThreadKey channelKey;
    public ThreadKey secondaryKey;
    public ThreadKey firstKey;
    public ThreadKey secondKey;
    /**
     * Plain int codes with no mapping in this file; both start at 0.
     */
    public int type;
    public ThreadCategory category;
    public int kind;
    // names, texts and pictures
    public String parentName;
    public String channelName;
    public String description;
    public String subtitle;
    public String adminSnippet;
    public String adminMessageType;
    public String thirdPartyAppName;
    public String serializedThreadMetadata;
    public String attributionText;
    public String chatIndicatorText;
    public String callerName;
    public String activeCallId;
    public String eventTitle;
    public String folderName;
    public String folderKey;
    public String ctaType;
    public String threadPictureUrl;
    public String threadPictureFallbackUrl;
    public String threadEmoji;
    /**
     * Both picture lists start empty rather than null, like the other list fields.
     */
    public ImmutableList<Uri> imageUris = ImmutableList.of();
    public ImmutableList<Uri> groupImageUris = ImmutableList.of();
    public Uri secondaryImageUri;
    public Uri bannerUri;
    public CompositeThreadThemeInfo themeInfo;
    // members
    public ImmutableList<ThreadParticipant> otherParticipants = ImmutableList.of();
    public ImmutableList<ParticipantInfo> participantInfos = ImmutableList.of();
    public ParticipantInfo lastMessageSender;
    public long participantCount;
    public long memberCount;
    public long pendingCount;
    public long activeCount;
    /**
     * Boxed, so null means the mode or state is unknown rather than code 0.
     */
    public Integer memberAddMode;
    public Integer membershipState;
    // counts and times
    public long sequenceId = -1L;
    public long messageCount;
    public long sentMessageCount;
    public long adminMessageCount;
    public long activityCount;
    public long rawTimestamp;
    public long lastSnippetUpdateTimestampMs;
    public long newMessageTimestamp;
    public long lastActivityTimeMs;
    public long lastUpdatedMillis;
    public long createdTimestampMs;
    public long pendingTimestamp;
    public long scheduledTime;
    public long ephemeralTtl;
    public int ttlSetting;
    public long disappearingTimeout;
    /**
     * The only floating-point field; it is copied as is with no rounding.
     */
    public double rankingScore;
    public Long sortKey;
    // flags
    public boolean isJoined;
    public boolean joinEligible;
    public boolean isUnjoinedInvitation;
    public boolean isSubscribed;
    /**
     * true on a fresh builder. The copy constructor overwrites it, so a summary that could not be
     * replied to keeps false.
     */
    public boolean canReplyTo = true;
    public boolean readOnly;
    public boolean addMembersAllowed;
    public boolean isViewerGroupCreator;
    public boolean isCreatorEligibleForProfileCreation;
    /**
     * Boxed Booleans carry three states: null (unknown), true and false. A reader must null-check
     * before unboxing.
     */
    public Boolean isGroupThread;
    public Boolean isFeatured;
    public boolean isMarked;
    public boolean markedUnread;
    public boolean hasUnreadBadge;
    public boolean isActive;
    /**
     * visible starts true and hidden starts false. They are independent fields, and the builder
     * never keeps them opposite.
     */
    public boolean visible = true;
    public boolean hidden;
    public boolean hideMemberSubtitle;
    public boolean isArchived;
    public boolean isRestricted;
    public boolean isLocked;
    public boolean isIgnored;
    public boolean isPending;
    public boolean isMessageRequest;
    public boolean hasPendingRequest;
    public boolean isSpecial;
    public boolean isSecure;
    public boolean isSecureMigrated;
    public boolean isEligible;
    public boolean isBotDisabled;
    public boolean isScheduled;
    public boolean isInitialFetchComplete;
    public boolean reactionIconEnabled;
    public boolean hasCutover;
    public boolean hasRtcCall;
    public boolean isVideoCall;
    public boolean hasMissedCall;
    // pinned message, snippet and sort updates, reviews and reports, missed calls
    public String pinnedMessageId;
    public String pinnedMessageSnippet;
    public long sortTimestampMs;
    public boolean snippetUpdated;
    public boolean messageUpdated;
    public long reviewedTimestampMs;
    public String reviewedVisibility;
    public long reportedTimestampMs;
    public long lastMissedCallTimestampMs;
    public boolean isLastMissedCallVideo;
    public boolean isLocallyCreated;
    public ImmutableList<Uri> secureImageUris = ImmutableList.of();
    public long appliedTimestamp;
    public int notificationMode;
    // the participant that a row speaks of (the partner, a missed call's), the cutover's open thread, the first participant's id
    public ParticipantInfo participantInfo;
    public Long cutoverOpenThreadId;
    public String firstParticipantId;
    // the group's sub-type, and why the viewer cannot reply (the status and the set of them)
    public GroupThreadSubType groupSubType = GroupThreadSubType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    /**
     * setStatus changes only this field and leaves statusSet alone, so the single status and the
     * set can disagree unless the caller updates both.
     */
    public ThreadStatusEnum status = ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    /**
     * Declared as Set but initialised to an ImmutableSet; a caller may assign any Set, mutable or
     * not.
     */
    public Set<ThreadStatusEnum> statusSet = ImmutableSet.of();
    public ThreadType2 threadType;
    /**
     * Raw-typed collections with no element type checked at compile time; each starts as its
     * immutable empty form.
     */
    public ImmutableSet features = ImmutableSet.of();
    public ImmutableList<ParticipantInfo> formerParticipants = ImmutableList.of();
    public ImmutableList pendingMembers = ImmutableList.of();
    public ImmutableList threadItems = ImmutableList.of();
    public ImmutableMap payloadMap = ImmutableMap.of();
    // Kept as Object while their kinds are not in the build yet (see ThreadSummary).
    public Object montageThreadPreview;
    public Object extraInfo;
    public Object aiBotMetadata;
    public Object adContextData;
    public Object avatarInfo;
    public Object bumpInfo;
    public Object callToAction;
    public Object communityInfo;
    public Object disabledReason;
    public Object eventData;
    public Object expirationState;
    public Object sourceKey;
    public Object threadSubType;
    public Object threadManagementType;
    public Object verificationStatus;
    public Object threadKind;
    public Object threadContext;
    public Object threadInfo;
    public Object blockSource;
    public Object rtcCallInfo;
    public Object joinSettings;
    public Object joinState;
    public Object lastMessageState;
    public Object pauseState;

    /**
     * Leaves every field at its initializer: empty collections, EMPTY capabilities, ENABLED
     * notifications, UNSET enums, -1 timestamps as noted above, and null or 0 elsewhere.
     */
    public ThreadSummaryBuilder() {
    }

    /** Starts from every field of summary. */
    public ThreadSummaryBuilder(ThreadSummary summary) {
        // Each assignment copies a reference, so the builder and the source summary share the same
        // list, set, map and metadata objects rather than copies.
        this.threadKey = summary.threadKey;
        this.parentThreadKey = summary.parentThreadKey;
        this.folder = summary.folder;
        this.name = summary.name;
        this.pictureUri = summary.pictureUri;
        // Taken as is from the summary, so it may be null if the summary held null, unlike on a
        // fresh builder.
        this.participants = summary.participants;
        this.capabilities = summary.capabilities;
        this.snippet = summary.snippet;
        this.timestampMs = summary.timestampMs;
        this.lastReadTimestampMs = summary.lastReadTimestampMs;
        this.unreadCount = summary.unreadCount;
        // The summary's metadata replaces the map made by the field initializer; a null here
        // leaves the builder with null metadata.
        this.metadata = summary.metadata;
        this.threadCustomization = summary.threadCustomization;
        this.notificationSetting = summary.notificationSetting;
        this.groupThreadData = summary.groupThreadData;
        this.pinned = summary.pinned;
        this.marketplaceThreadData = summary.marketplaceThreadData;
        this.threadId = summary.threadId;
        this.primaryId = summary.primaryId;
        this.secondaryId = summary.secondaryId;
        this.secondaryThreadId = summary.secondaryThreadId;
        this.groupId = summary.groupId;
        this.communityId = summary.communityId;
        this.parentFbId = summary.parentFbId;
        this.ownerId = summary.ownerId;
        this.counterpartUserId = summary.counterpartUserId;
        this.currentUserId = summary.currentUserId;
        this.interventionTargetId = summary.interventionTargetId;
        this.ugcAiPersonaId = summary.ugcAiPersonaId;
        this.aiCharactersCreatorFbid = summary.aiCharactersCreatorFbid;
        this.waJid = summary.waJid;
        this.linkedId = summary.linkedId;
        this.sourceId = summary.sourceId;
        this.linkedThreadKey = summary.linkedThreadKey;
        this.otherKey = summary.otherKey;
        this.communityKey = summary.communityKey;
        this.channelKey = summary.channelKey;
        this.secondaryKey = summary.secondaryKey;
        this.firstKey = summary.firstKey;
        this.secondKey = summary.secondKey;
        this.type = summary.type;
        this.category = summary.category;
        this.kind = summary.kind;
        this.parentName = summary.parentName;
        this.channelName = summary.channelName;
        this.description = summary.description;
        this.subtitle = summary.subtitle;
        this.adminSnippet = summary.adminSnippet;
        this.adminMessageType = summary.adminMessageType;
        this.thirdPartyAppName = summary.thirdPartyAppName;
        this.serializedThreadMetadata = summary.serializedThreadMetadata;
        this.attributionText = summary.attributionText;
        this.chatIndicatorText = summary.chatIndicatorText;
        this.callerName = summary.callerName;
        this.activeCallId = summary.activeCallId;
        this.eventTitle = summary.eventTitle;
        this.folderName = summary.folderName;
        this.folderKey = summary.folderKey;
        this.ctaType = summary.ctaType;
        this.threadPictureUrl = summary.threadPictureUrl;
        this.threadPictureFallbackUrl = summary.threadPictureFallbackUrl;
        this.threadEmoji = summary.threadEmoji;
        this.imageUris = summary.imageUris;
        this.groupImageUris = summary.groupImageUris;
        this.secondaryImageUri = summary.secondaryImageUri;
        this.bannerUri = summary.bannerUri;
        this.themeInfo = summary.themeInfo;
        this.otherParticipants = summary.otherParticipants;
        this.participantInfos = summary.participantInfos;
        this.lastMessageSender = summary.lastMessageSender;
        this.participantCount = summary.participantCount;
        this.memberCount = summary.memberCount;
        this.pendingCount = summary.pendingCount;
        this.activeCount = summary.activeCount;
        this.memberAddMode = summary.memberAddMode;
        this.membershipState = summary.membershipState;
        // Copying keeps the summary's -1 markers, so "no sequence id" and "no read time" survive a
        // round trip through the builder.
        this.sequenceId = summary.sequenceId;
        this.messageCount = summary.messageCount;
        this.sentMessageCount = summary.sentMessageCount;
        this.adminMessageCount = summary.adminMessageCount;
        this.activityCount = summary.activityCount;
        this.rawTimestamp = summary.rawTimestamp;
        this.lastSnippetUpdateTimestampMs = summary.lastSnippetUpdateTimestampMs;
        this.newMessageTimestamp = summary.newMessageTimestamp;
        this.lastActivityTimeMs = summary.lastActivityTimeMs;
        this.lastUpdatedMillis = summary.lastUpdatedMillis;
        this.createdTimestampMs = summary.createdTimestampMs;
        this.pendingTimestamp = summary.pendingTimestamp;
        this.scheduledTime = summary.scheduledTime;
        this.ephemeralTtl = summary.ephemeralTtl;
        this.ttlSetting = summary.ttlSetting;
        this.disappearingTimeout = summary.disappearingTimeout;
        this.rankingScore = summary.rankingScore;
        this.sortKey = summary.sortKey;
        this.isJoined = summary.isJoined;
        this.joinEligible = summary.joinEligible;
        this.isUnjoinedInvitation = summary.isUnjoinedInvitation;
        this.isSubscribed = summary.isSubscribed;
        // Copied after the field initializer has set true, so the initializer's default applies
        // only to the no-argument constructor.
        this.canReplyTo = summary.canReplyTo;
        this.readOnly = summary.readOnly;
        this.addMembersAllowed = summary.addMembersAllowed;
        this.isViewerGroupCreator = summary.isViewerGroupCreator;
        this.isCreatorEligibleForProfileCreation = summary.isCreatorEligibleForProfileCreation;
        this.isGroupThread = summary.isGroupThread;
        this.isFeatured = summary.isFeatured;
        this.isMarked = summary.isMarked;
        this.markedUnread = summary.markedUnread;
        this.hasUnreadBadge = summary.hasUnreadBadge;
        this.isActive = summary.isActive;
        this.visible = summary.visible;
        this.hidden = summary.hidden;
        this.hideMemberSubtitle = summary.hideMemberSubtitle;
        this.isArchived = summary.isArchived;
        this.isRestricted = summary.isRestricted;
        this.isLocked = summary.isLocked;
        this.isIgnored = summary.isIgnored;
        this.isPending = summary.isPending;
        this.isMessageRequest = summary.isMessageRequest;
        this.hasPendingRequest = summary.hasPendingRequest;
        this.isSpecial = summary.isSpecial;
        this.isSecure = summary.isSecure;
        this.isSecureMigrated = summary.isSecureMigrated;
        this.isEligible = summary.isEligible;
        this.isBotDisabled = summary.isBotDisabled;
        this.isScheduled = summary.isScheduled;
        this.isInitialFetchComplete = summary.isInitialFetchComplete;
        this.reactionIconEnabled = summary.reactionIconEnabled;
        this.hasCutover = summary.hasCutover;
        this.hasRtcCall = summary.hasRtcCall;
        this.isVideoCall = summary.isVideoCall;
        this.hasMissedCall = summary.hasMissedCall;
        this.pinnedMessageId = summary.pinnedMessageId;
        this.pinnedMessageSnippet = summary.pinnedMessageSnippet;
        this.sortTimestampMs = summary.sortTimestampMs;
        this.snippetUpdated = summary.snippetUpdated;
        this.messageUpdated = summary.messageUpdated;
        this.reviewedTimestampMs = summary.reviewedTimestampMs;
        this.reviewedVisibility = summary.reviewedVisibility;
        this.reportedTimestampMs = summary.reportedTimestampMs;
        this.lastMissedCallTimestampMs = summary.lastMissedCallTimestampMs;
        this.isLastMissedCallVideo = summary.isLastMissedCallVideo;
        this.isLocallyCreated = summary.isLocallyCreated;
        this.secureImageUris = summary.secureImageUris;
        this.appliedTimestamp = summary.appliedTimestamp;
        this.notificationMode = summary.notificationMode;
        this.participantInfo = summary.participantInfo;
        this.cutoverOpenThreadId = summary.cutoverOpenThreadId;
        this.firstParticipantId = summary.firstParticipantId;
        this.groupSubType = summary.groupSubType;
        this.status = summary.status;
        // status and statusSet are copied together, so a copy starts consistent with its source
        // even though setStatus later touches only status.
        this.statusSet = summary.statusSet;
        this.threadType = summary.threadType;
        this.features = summary.features;
        this.formerParticipants = summary.formerParticipants;
        this.pendingMembers = summary.pendingMembers;
        this.threadItems = summary.threadItems;
        this.payloadMap = summary.payloadMap;
        // These Object-typed fields are copied by reference with no cast, so whatever the summary
        // holds passes through unchanged.
        this.montageThreadPreview = summary.montageThreadPreview;
        this.extraInfo = summary.extraInfo;
        this.aiBotMetadata = summary.aiBotMetadata;
        this.adContextData = summary.adContextData;
        this.avatarInfo = summary.avatarInfo;
        this.bumpInfo = summary.bumpInfo;
        this.callToAction = summary.callToAction;
        this.communityInfo = summary.communityInfo;
        this.disabledReason = summary.disabledReason;
        this.eventData = summary.eventData;
        this.expirationState = summary.expirationState;
        this.sourceKey = summary.sourceKey;
        this.threadSubType = summary.threadSubType;
        this.threadManagementType = summary.threadManagementType;
        this.verificationStatus = summary.verificationStatus;
        this.threadKind = summary.threadKind;
        this.threadContext = summary.threadContext;
        this.threadInfo = summary.threadInfo;
        this.blockSource = summary.blockSource;
        // The last five values come through getter calls rather than field reads; a getter that
        // computes its value makes the builder hold that result, not a live link.
        this.rtcCallInfo = summary.getRtcCallInfo();
        this.joinSettings = summary.getJoinSettings();
        this.joinState = summary.getJoinState();
        this.lastMessageState = summary.getLastMessageState();
        this.pauseState = summary.getPauseState();
    }

    /**
     * No null check; passing null clears the key. Returning this lets calls such as
     * setThreadKey(k).setStatus(s) chain.
     */
    public final ThreadSummaryBuilder setThreadKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    public final ThreadSummaryBuilder setParticipants(Collection<ThreadParticipant> participants) {
        // Guava's ImmutableList.copyOf snapshots the collection, so later changes to the caller's
        // collection do not reach the builder. It throws NullPointerException if the collection or
        // any element is null, and returns the same instance when given an ImmutableList.
        this.participants = ImmutableList.copyOf(participants);
        return this;
    }

    /**
     * No null check; setNotificationSetting(null) replaces the ENABLED default with null.
     */
    public final ThreadSummaryBuilder setNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
        return this;
    }

    /**
     * Replaces any group data copied from a summary; null clears it.
     */
    public final ThreadSummaryBuilder setGroupThreadData(GroupThreadData groupThreadData) {
        this.groupThreadData = groupThreadData;
        return this;
    }

    /**
     * Stores the given map itself, not a copy. Passing null leaves later metadata reads with no
     * map, unlike the created default.
     */
    public final ThreadSummaryBuilder setMetadata(HeterogeneousMap metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Sets only the single status value; statusSet keeps its earlier contents.
     */
    public final ThreadSummaryBuilder setStatus(ThreadStatusEnum status) {
        this.status = status;
        return this;
    }

    /** The visibility that a policy review gave the thread (CLEAR, REVEALABLE, NON_REVEALABLE, ...). */
    public final ThreadSummaryBuilder setReviewedVisibility(String reviewedVisibility) {
        // Stored as a plain string with no check against the listed values, so an unknown or null
        // visibility is kept as given.
        this.reviewedVisibility = reviewedVisibility;
        return this;
    }
}
