/*
 * Receives a VideoChatLinkSnapshot, compares it field by field with the manager's current
 * VideoChatLink, and, when anything differs, stores a new link built from the current link plus
 * the snapshot's values for the compared fields. Each difference is recorded as a numeric code in
 * a list. After the link is replaced, the codes are checked in a fixed order and the manager's
 * listeners get the matching callback. Ringable participants are also reordered so that users
 * invited at call start come first, and some changes also call
 * VideoChatLinkManager.onCallInfoChanged.
 */
package app.messaging;

import com.facebook.messaging.rtc.links.api.VideoChatLink;
import com.facebook.messaging.rtc.links.api.VideoChatLinkRingableParticipant;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;

public final class VideoChatLinkDiffListener implements ObjectConsumer {
    public final VideoChatLinkManager manager;

    public VideoChatLinkDiffListener(VideoChatLinkManager videoChatLinkManager) {
        this.manager = videoChatLinkManager;
    }

    @Override
    public void accept(Object event) {
        // The event is assumed to be a VideoChatLinkSnapshot; any other type fails the cast with
        // ClassCastException.
        VideoChatLinkSnapshot cached = (VideoChatLinkSnapshot) event;
        VideoChatLinkManager thread = this.manager;
        VideoChatLink link = thread.currentLink;
        // With no current link there is nothing to diff against, so the snapshot is dropped.
        if (link == null) {
            return;
        }
        // Collect the codes of the fields that differ between the stored link and the new snapshot.
        ImmutableList.Builder changes = ImmutableList.builder();
        // Codes used: 1 call name, 2 link name, 3 status, 5 locked, 6 waiting room, 10 active call
        // participants, 9 last activity time, 8 ringable participants, 13 audio only, 14 public,
        // 11 call identity, 7 ringing enabled. Codes 2 and 5 trigger a rebuild but no listener
        // callback below.
        if (!Preconditions2.areEqual(cached.callName, link.callName)) {
            changes.add(1);
        }
        if (!Preconditions2.areEqual(cached.linkName, link.linkName)) {
            changes.add(2);
        }
        if (cached.status != link.status) {
            changes.add(3);
        }
        if (cached.isLocked != link.isLocked) {
            changes.add(5);
        }
        if (cached.isWaitingRoomEnabled != link.isWaitingRoomEnabled) {
            changes.add(6);
        }
        if (!Preconditions2.areEqual(cached.activeCallParticipants, link.activeCallParticipants)) {
            changes.add(10);
        }
        if (link.lastActivityTime != cached.lastActivityTime) {
            changes.add(9);
        }
        ImmutableList linkParticipants = link.ringableParticipants;
        ImmutableList cachedParticipants = cached.ringableParticipants;
        // Both null means no change; exactly one null means code 8.
        if (linkParticipants != null) {
            if (cachedParticipants != null) {
                // Only user ids are compared, so a participant whose other fields change does not
                // produce code 8.
                ListUtil listUtil = new ListUtil();
                ListUtil listUtil2 = new ListUtil();
                Iterator it = linkParticipants.iterator();
                while (it.hasNext()) {
                    VideoChatLinkRingableParticipant next = (VideoChatLinkRingableParticipant) it.next();
                    listUtil.addElement(next.user.id);
                }
                Iterator it2 = cachedParticipants.iterator();
                while (it2.hasNext()) {
                    VideoChatLinkRingableParticipant next2 = (VideoChatLinkRingableParticipant) it2.next();
                    listUtil2.addElement(next2.user.id);
                }
                if (!Preconditions2.areEqual(listUtil.build(), listUtil2.build())) {
                    changes.add(8);
                }
            } else {
                changes.add(8);
            }
        } else if (cachedParticipants != null) {
            changes.add(8);
        }
        if (cached.isAudioOnly != link.isAudioOnly) {
            changes.add(13);
        }
        if (cached.isPublic != link.isPublic) {
            changes.add(14);
        }
        // Call identities are compared by identifier string; a null identity counts as a null
        // identifier, so two null identities are equal.
        CallIdentity cachedIdentity = cached.callIdentity;
        String cachedIdentifier = cachedIdentity != null ? cachedIdentity.getIdentifier() : null;
        CallIdentity linkIdentity = link.callIdentity;
        if (!Preconditions2.areEqual(cachedIdentifier, linkIdentity != null ? linkIdentity.getIdentifier() : null)) {
            changes.add(11);
        }
        if (cached.isRingingEnabled != link.isRingingEnabled) {
            changes.add(7);
        }
        AbstractCollection changedFields = changes.build();
        // An empty list skips the rebuild, and no notification branch below matches.
        if (!changedFields.isEmpty()) {
            VideoChatLink link2 = thread.currentLink;
            if (link2 == null) {
                // currentLink is read again here; if it became null since the check at the top,
                // this throws instead of building from null.
                throw CommonUtils.illegalState("Required value was null.");
            }
            // The fields from expirationTime through capabilities are carried over from the
            // current link.
            Long expirationTime = link2.expirationTime;
            boolean isActive = link2.isActive;
            String linkId = link2.linkId;
            User owner = link2.owner;
            String creatorId = link2.creatorId;
            Integer participantLimit = link2.participantLimit;
            String joinUrl = link2.joinUrl;
            String shareUrl = link2.shareUrl;
            boolean isJoinable = link2.isJoinable;
            boolean isOwner = link2.isOwner;
            boolean isEncrypted = link2.isEncrypted;
            boolean hasPassword = link2.hasPassword;
            boolean isExpired = link2.isExpired;
            boolean isRevoked = link2.isRevoked;
            boolean isScheduled = link2.isScheduled;
            boolean isHidden = link2.isHidden;
            boolean isFavorite = link2.isFavorite;
            boolean isBroadcast = link2.isBroadcast;
            long creationTime = link2.creationTime;
            String threadId = link2.threadId;
            String threadName = link2.threadName;
            String surface = link2.surface;
            String source = link2.source;
            String entryPoint = link2.entryPoint;
            ImmutableList invitees = link2.invitees;
            boolean isGroupCall = link2.isGroupCall;
            boolean isVideoEnabled = link2.isVideoEnabled;
            ImmutableList pendingApprovals = link2.pendingApprovals;
            String shortCode = link2.shortCode;
            String previewImageUrl = link2.previewImageUrl;
            int capacity = link2.capacity;
            int participantCount = link2.participantCount;
            HashSet capabilities = CollectionFactory.newHashSet(link2.capabilities);
            // These twelve values come from the snapshot and are the same fields the comparisons
            // above cover, so the new link matches the snapshot on every compared field even when
            // only one differed.
            String updatedCallName = cached.callName;
            String updatedLinkName = cached.linkName;
            LinkStatus updatedStatus = cached.status;
            boolean updatedIsLocked = cached.isLocked;
            boolean updatedIsWaitingRoomEnabled = cached.isWaitingRoomEnabled;
            boolean updatedIsRingingEnabled = cached.isRingingEnabled;
            ImmutableList updatedRingableParticipants = cached.ringableParticipants;
            long updatedLastActivityTime = cached.lastActivityTime;
            ImmutableList updatedActiveCallParticipants = cached.activeCallParticipants;
            // A null activeCallParticipants in the snapshot fails here, before setLink, so the
            // stored link stays unchanged.
            ArgChecks.checkNotNull(updatedActiveCallParticipants, "activeCallParticipants");
            boolean updatedIsPublic = cached.isPublic;
            boolean updatedIsAudioOnly = cached.isAudioOnly;
            CallIdentity updatedCallIdentity = cached.callIdentity;
            // The link is replaced before any callback runs, so listeners reading currentLink see
            // the new values.
            VideoChatLinkManager.setLink(thread, new VideoChatLink(updatedStatus, updatedCallIdentity, owner, updatedActiveCallParticipants, updatedRingableParticipants, invitees, pendingApprovals, participantLimit, expirationTime, linkId, updatedLinkName, creatorId, joinUrl, shareUrl, threadId, threadName, surface, source, updatedCallName, entryPoint, shortCode, previewImageUrl, capabilities, capacity, participantCount, updatedLastActivityTime, creationTime, isActive, updatedIsLocked, isJoinable, isOwner, updatedIsAudioOnly, isEncrypted, updatedIsRingingEnabled, updatedIsWaitingRoomEnabled, updatedIsPublic, hasPassword, isExpired, isRevoked, isScheduled, isHidden, isFavorite, isBroadcast, isGroupCall, isVideoEnabled));
        }
        if (RuntimeHelpers.containsInt(changedFields, 1)) {
            // Listeners are not notified of this change.
            for (Object listener : thread.listeners) {
            }
        }
        // Notification order is fixed: waiting room, status, active participants, last activity,
        // ringable participants, call identity, ringing enabled, audio only, public. It does not
        // follow the order in which the codes were added.
        if (RuntimeHelpers.containsInt(changedFields, 6)) {
            Iterator it4 = thread.listeners.iterator();
            while (it4.hasNext()) {
                ((VideoChatLinkListener) it4.next()).onWaitingRoomChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 3)) {
            Iterator it5 = thread.listeners.iterator();
            while (it5.hasNext()) {
                ((VideoChatLinkListener) it5.next()).onStatusChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 10)) {
            Iterator it6 = thread.listeners.iterator();
            while (it6.hasNext()) {
                ((VideoChatLinkListener) it6.next()).onActiveCallParticipantsChanged();
            }
            // Also runs for code 11 below, so a snapshot that changes both the active participants
            // and the call identity calls onCallInfoChanged twice.
            VideoChatLinkManager.onCallInfoChanged(thread, cached);
        }
        if (RuntimeHelpers.containsInt(changedFields, 9)) {
            Iterator it7 = thread.listeners.iterator();
            while (it7.hasNext()) {
                ((VideoChatLinkListener) it7.next()).onLastActivityTimeChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 8)) {
            // This is the link just stored, so its ringableParticipants are the snapshot's list.
            VideoChatLink link3 = thread.currentLink;
            ImmutableList list;
            if (link3 != null && (list = link3.ringableParticipants) != null) {
                // The reorder needs call start params with a non-empty invitedUserIds list;
                // otherwise the list is stored as is.
                RtcCallStartParams params = ((CallUiState) thread.callUiStateProvider.get()).callStartParams;
                if (params != null) {
                    ImmutableList invitedIds = params.invitedUserIds;
                    if (invitedIds != null) {
                        AbstractCollection invitedIdSet = CollectionFactory.newHashSet(invitedIds);
                        // Example: invited ids {B} and list [A, B, C] give [B, A, C]; each group
                        // is filled in the list's iteration order.
                        if (!invitedIdSet.isEmpty()) {
                            // Participants invited at call start come first.
                            AbstractCollection invited = CommonUtils.newArrayList();
                            AbstractCollection others = CommonUtils.newArrayList();
                            Iterator participants = list.iterator();
                            while (participants.hasNext()) {
                                VideoChatLinkRingableParticipant participant = (VideoChatLinkRingableParticipant) participants.next();
                                if (invitedIdSet.contains(participant.user.id)) {
                                    invited.add(participant);
                                    continue;
                                }
                                others.add(participant);
                            }
                            ImmutableList.Builder ordered = ImmutableList.builder();
                            ordered.addAll(invited);
                            ordered.addAll(others);
                            list = ordered.build();
                        }
                    }
                }
                // The manager keeps this reordered list, while the stored link keeps the
                // snapshot's order.
                thread.ringableParticipants = list;
                // Logged only for a non-empty list while the manager's getState() returns 4.
                if (list != null && !list.isEmpty() && thread.getState() == 4) {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) thread.analyticsLoggerProvider.get();
                    Object[] args = new Object[2];
                    args[0] = "room_ring_invitees_list_shown";
                    String loggingId = thread.getLoggingId();
                    args[1] = loggingId;
                    AnalyticsEvents.logEvent(analyticsLogger, "room_ring_invitees_list_shown", loggingId);
                    // The same logging id is also passed to Logger4 with a format string taken
                    // from StringTable.
                    Logger4.logFormatted("VideoChatLinksAnalyticsLogger", StringTable.get(62), args);
                }
            } else {
                // A link with no ringable participants clears the manager's list, and listeners
                // are still notified below.
                thread.ringableParticipants = null;
            }
            Iterator it8 = thread.listeners.iterator();
            while (it8.hasNext()) {
                ((VideoChatLinkListener) it8.next()).onRingableParticipantsChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 11)) {
            Iterator it9 = thread.listeners.iterator();
            while (it9.hasNext()) {
                ((VideoChatLinkListener) it9.next()).onCallIdentityChanged();
            }
            VideoChatLinkManager.onCallInfoChanged(thread, cached);
        }
        if (RuntimeHelpers.containsInt(changedFields, 7)) {
            Iterator it10 = thread.listeners.iterator();
            while (it10.hasNext()) {
                ((VideoChatLinkListener) it10.next()).onRingingEnabledChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 13)) {
            Iterator it11 = thread.listeners.iterator();
            while (it11.hasNext()) {
                ((VideoChatLinkListener) it11.next()).onAudioOnlyChanged();
            }
        }
        if (RuntimeHelpers.containsInt(changedFields, 14)) {
            Iterator it12 = thread.listeners.iterator();
            while (it12.hasNext()) {
                ((VideoChatLinkListener) it12.next()).onPublicChanged();
            }
        }
    }
}
