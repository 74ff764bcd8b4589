/*
 * Immutable snapshot of what a lobby view reads: the creator, the active and ringable
 * participants, titles, dial-in details and a set of boolean flags. Instances are built once
 * through the 30-argument constructor and read through the LobbyState getters. Most getters return
 * one field, but a few return null or throw instead. equals, hashCode and toString each walk the
 * same stored fields, so a new field must be added to all three and to the constructor, or equal
 * snapshots could hash differently.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class LobbyViewState extends DataClassSuper implements LobbyState {

    /**
     * Every field is final and public, so a changed lobby is represented by building a new
     * instance rather than by mutating this one.
     */
    public final boolean canJoin;

    /**
     * No getter exposes lobbyToggle, isMicrophoneMuted, viewerCount, phoneNumber, meetingId or
     * memberPin; other code reads those public fields directly.
     */
    public final boolean lobbyToggle;

    public final boolean isMicrophoneMuted;

    public final boolean shouldShowLegalDisclaimerText;

    /**
     * Held as an int: toString prints it under the label legalDisclaimerText, and hashCode adds it
     * unmultiplied right after the shouldShowLegalDisclaimerText step.
     */
    public final int legalDisclaimerTextRes;

    public final String lobbyEmoji;

    public final UserKey creatorKey;

    public final String creatorName;

    /**
     * A raw ImmutableList with no element type, so nothing here checks what it holds.
     */
    public final ImmutableList activeParticipants;

    /**
     * The no-argument constructor fills this with WebSocketProtocol.makeMap() rather than null,
     * unlike every other reference field.
     */
    public final Map participantStates;

    /**
     * Stored independently of activeParticipants, and no code here derives one from the other, so
     * a caller that changes the list must pass a matching count itself.
     */
    public final int activeParticipantCount;

    public final String currentUserName;

    public final String lobbyTitle;

    /**
     * Stored, compared, hashed and printed, but getLobbySubtitle does not return it; code that
     * needs the value reads this field.
     */
    public final String lobbySubtitle;

    public final boolean isLive;

    public final int viewerCount;

    /**
     * Like lobbySubtitle, this is part of equality, the hash and toString, but its getter throws
     * instead of returning it.
     */
    public final RoomsLiveStreamStatusModel liveVideoLobby;

    public final boolean isShowingRingingUi;

    public final boolean isAnonymousJoinsAllowed;

    public final boolean isE2eeEncrypted;

    public final boolean isCreatorForeignUser;

    public final boolean isCreatorLimitedUser;

    public final ImmutableList linkRingableParticipants;

    public final ImmutableList ringableUsersOnJoin;

    public final boolean callToggle;

    public final boolean isAudioRoom;

    public final boolean shouldDisplayGarvoriaLobby;

    public final String phoneNumber;

    public final String meetingId;

    public final String memberPin;

    /**
     * Builds an empty lobby: every reference except participantStates is null, the three ints are
     * 0 and all thirteen booleans are false, so getters such as getLobbyTitle return null on this
     * instance.
     */
    public LobbyViewState() {
        this((RoomsLiveStreamStatusModel) null, (UserKey) null, (ImmutableList) null,
                (ImmutableList) null, (ImmutableList) null, (String) null,
                (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, WebSocketProtocol.makeMap(),
                0, 0, 0, false, false, false, false, false, false,
                false, false, false, false, false, false, false);
    }

    /**
     * Parameters are grouped by type (model, key, three lists, eight strings, map, three ints,
     * thirteen booleans) rather than in field order; because the booleans are positional and share
     * one type, swapping two of them still compiles, so match names carefully at call sites.
     */
    public LobbyViewState(
            RoomsLiveStreamStatusModel liveVideoLobby,
            UserKey creatorKey,
            ImmutableList activeParticipants,
            ImmutableList linkRingableParticipants,
            ImmutableList ringableUsersOnJoin,
            String lobbyEmoji,
            String creatorName,
            String currentUserName,
            String lobbyTitle,
            String lobbySubtitle,
            String phoneNumber,
            String meetingId,
            String memberPin,
            Map participantStates,
            int legalDisclaimerTextRes,
            int activeParticipantCount,
            int viewerCount,
            boolean canJoin,
            boolean lobbyToggle,
            boolean isMicrophoneMuted,
            boolean shouldShowLegalDisclaimerText,
            boolean isLive,
            boolean isShowingRingingUi,
            boolean isAnonymousJoinsAllowed,
            boolean isE2eeEncrypted,
            boolean isCreatorForeignUser,
            boolean isCreatorLimitedUser,
            boolean callToggle,
            boolean isAudioRoom,
            boolean shouldDisplayGarvoriaLobby) {
        super(0);
        // Each parameter is copied unchanged; the lists and the map are stored by reference, so
        // later changes a caller makes to a mutable map it passed in show through this snapshot.
        this.canJoin = canJoin;
        this.lobbyToggle = lobbyToggle;
        this.isMicrophoneMuted = isMicrophoneMuted;
        this.shouldShowLegalDisclaimerText = shouldShowLegalDisclaimerText;
        this.legalDisclaimerTextRes = legalDisclaimerTextRes;
        this.lobbyEmoji = lobbyEmoji;
        this.creatorKey = creatorKey;
        this.creatorName = creatorName;
        this.activeParticipants = activeParticipants;
        this.participantStates = participantStates;
        this.activeParticipantCount = activeParticipantCount;
        this.currentUserName = currentUserName;
        this.lobbyTitle = lobbyTitle;
        this.lobbySubtitle = lobbySubtitle;
        this.isLive = isLive;
        this.viewerCount = viewerCount;
        this.liveVideoLobby = liveVideoLobby;
        this.isShowingRingingUi = isShowingRingingUi;
        this.isAnonymousJoinsAllowed = isAnonymousJoinsAllowed;
        this.isE2eeEncrypted = isE2eeEncrypted;
        this.isCreatorForeignUser = isCreatorForeignUser;
        this.isCreatorLimitedUser = isCreatorLimitedUser;
        this.linkRingableParticipants = linkRingableParticipants;
        this.ringableUsersOnJoin = ringableUsersOnJoin;
        this.callToggle = callToggle;
        this.isAudioRoom = isAudioRoom;
        this.shouldDisplayGarvoriaLobby = shouldDisplayGarvoriaLobby;
        this.phoneNumber = phoneNumber;
        this.meetingId = meetingId;
        this.memberPin = memberPin;
    }

    @Override
    public final boolean getCanJoin() {
        return this.canJoin;
    }

    @Override
    public final String getLobbyEmoji() {
        return this.lobbyEmoji;
    }

    @Override
    public final UserKey getCreatorKey() {
        return this.creatorKey;
    }

    @Override
    public final String getCreatorName() {
        return this.creatorName;
    }

    @Override
    public final ImmutableList getActiveParticipants() {
        return this.activeParticipants;
    }

    @Override
    public final Map getParticipantStates() {
        return this.participantStates;
    }

    @Override
    public final int getActiveParticipantCount() {
        return this.activeParticipantCount;
    }

    @Override
    public final String getCurrentUserName() {
        return this.currentUserName;
    }

    @Override
    public final String getLobbyTitle() {
        return this.lobbyTitle;
    }

    @Override
    public final String getLobbySubtitle() {
        // Always ends in a throw from ThrowHelper.createAndThrow(), even though lobbySubtitle is
        // set, so code holding a LobbyState must not call this on a LobbyViewState.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final boolean isLive() {
        return this.isLive;
    }

    @Override
    public final RoomsLiveStreamStatusModel getLiveVideoLobby() {
        // Likewise throws instead of returning the stored liveVideoLobby; read the field itself
        // when the value is needed.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final boolean isShowingRingingUi() {
        return this.isShowingRingingUi;
    }

    @Override
    public final boolean isAudioRoom() {
        return this.isAudioRoom;
    }

    @Override
    public final ImmutableList getLinkRingableParticipants() {
        return this.linkRingableParticipants;
    }

    @Override
    public final ImmutableList getRingableUsersOnJoin() {
        return this.ringableUsersOnJoin;
    }

    @Override
    public final boolean getShouldDisplayGarvoriaLobby() {
        return this.shouldDisplayGarvoriaLobby;
    }

    /**
     * Compares all thirty stored fields, primitives with == and every reference through
     * Preconditions2.areEqual, and returns false at the first mismatch; the null-returning meeting
     * and community getters have no backing field and play no part.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LobbyViewState)) {
            return false;
        }
        LobbyViewState that = (LobbyViewState) other;
        return this.canJoin == that.canJoin
                && this.lobbyToggle == that.lobbyToggle
                && this.isMicrophoneMuted == that.isMicrophoneMuted
                && this.shouldShowLegalDisclaimerText == that.shouldShowLegalDisclaimerText
                && this.legalDisclaimerTextRes == that.legalDisclaimerTextRes
                && Preconditions2.areEqual(this.lobbyEmoji, that.lobbyEmoji)
                && Preconditions2.areEqual(this.creatorKey, that.creatorKey)
                && Preconditions2.areEqual(this.creatorName, that.creatorName)
                && Preconditions2.areEqual(this.activeParticipants, that.activeParticipants)
                && Preconditions2.areEqual(this.participantStates, that.participantStates)
                && this.activeParticipantCount == that.activeParticipantCount
                && Preconditions2.areEqual(this.currentUserName, that.currentUserName)
                && Preconditions2.areEqual(this.lobbyTitle, that.lobbyTitle)
                && Preconditions2.areEqual(this.lobbySubtitle, that.lobbySubtitle)
                && this.isLive == that.isLive
                && this.viewerCount == that.viewerCount
                && Preconditions2.areEqual(this.liveVideoLobby, that.liveVideoLobby)
                && this.isShowingRingingUi == that.isShowingRingingUi
                && this.isAnonymousJoinsAllowed == that.isAnonymousJoinsAllowed
                && this.isE2eeEncrypted == that.isE2eeEncrypted
                && this.isCreatorForeignUser == that.isCreatorForeignUser
                && this.isCreatorLimitedUser == that.isCreatorLimitedUser
                && Preconditions2.areEqual(this.linkRingableParticipants, that.linkRingableParticipants)
                && Preconditions2.areEqual(this.ringableUsersOnJoin, that.ringableUsersOnJoin)
                && this.callToggle == that.callToggle
                && this.isAudioRoom == that.isAudioRoom
                && this.shouldDisplayGarvoriaLobby == that.shouldDisplayGarvoriaLobby
                && Preconditions2.areEqual(this.phoneNumber, that.phoneNumber)
                && Preconditions2.areEqual(this.meetingId, that.meetingId)
                && Preconditions2.areEqual(this.memberPin, that.memberPin);
    }

    @Override
    public final String toString() {
        // Fields are copied into locals and then fed into one chained builder expression that
        // prints them in declaration order, with literal null placeholders for meeting,
        // workCommunity and selfWorkCommunity inserted among them.
        boolean canJoin = this.canJoin;
        boolean lobbyToggle = this.lobbyToggle;
        boolean isMicrophoneMuted = this.isMicrophoneMuted;
        boolean shouldShowLegalDisclaimerText = this.shouldShowLegalDisclaimerText;
        int legalDisclaimerTextRes = this.legalDisclaimerTextRes;
        String lobbyEmoji = this.lobbyEmoji;
        UserKey creatorKey = this.creatorKey;
        String creatorName = this.creatorName;
        ImmutableList activeParticipants = this.activeParticipants;
        Map participantStates = this.participantStates;
        int activeParticipantCount = this.activeParticipantCount;
        String currentUserName = this.currentUserName;
        String lobbyTitle = this.lobbyTitle;
        String lobbySubtitle = this.lobbySubtitle;
        boolean isLive = this.isLive;
        int viewerCount = this.viewerCount;
        RoomsLiveStreamStatusModel liveVideoLobby = this.liveVideoLobby;
        boolean isShowingRingingUi = this.isShowingRingingUi;
        boolean isAnonymousJoinsAllowed = this.isAnonymousJoinsAllowed;
        boolean isE2eeEncrypted = this.isE2eeEncrypted;
        boolean isCreatorForeignUser = this.isCreatorForeignUser;
        boolean isCreatorLimitedUser = this.isCreatorLimitedUser;
        ImmutableList linkRingableParticipants = this.linkRingableParticipants;
        ImmutableList ringableUsersOnJoin = this.ringableUsersOnJoin;
        boolean callToggle = this.callToggle;
        boolean isAudioRoom = this.isAudioRoom;
        boolean shouldDisplayGarvoriaLobby = this.shouldDisplayGarvoriaLobby;
        String phoneNumber = this.phoneNumber;
        String meetingId = this.meetingId;
        String memberPin = this.memberPin;

        // Java evaluates the arguments left to right, so the whole builder up to meetingId is
        // complete before MiscUtils.appendPair receives it together with the memberPin label and
        // value. The prefix names LobbySharedDataViewModelImpl rather than this class. The
        // separators before lobbyToggle and callToggle come from StringTable.lookupString instead
        // of literals.
        return MiscUtils.appendPair(
                ", memberPin=",
                memberPin,
                ProviderFactory.builderWithFlag("LobbySharedDataViewModelImpl(canJoin=", canJoin)
                        .append(StringTable.lookupString(0x1b5))
                        .append(lobbyToggle)
                        .append(", isMicrophoneMuted=")
                        .append(isMicrophoneMuted)
                        .append(", shouldShowLegalDisclaimerText=")
                        .append(shouldShowLegalDisclaimerText)
                        .append(", legalDisclaimerText=")
                        .append(legalDisclaimerTextRes)
                        .append(", lobbyEmoji=")
                        .append(lobbyEmoji)
                        .append(", creatorKey=")
                        .append(creatorKey)
                        .append(", creatorName=")
                        .append(creatorName)
                        .append(", activeParticipants=")
                        .append(activeParticipants)
                        .append(", participantStates=")
                        .append(participantStates)
                        .append(", activeParticipantCount=")
                        .append(activeParticipantCount)
                        .append(", currentUserName=")
                        .append(currentUserName)
                        .append(", lobbyTitle=")
                        .append(lobbyTitle)
                        .append(", lobbySubtitle=")
                        .append(lobbySubtitle)
                        .append(", isLive=")
                        .append(isLive)
                        .append(", viewerCount=")
                        .append(viewerCount)
                        .append(", liveVideoLobby=")
                        .append(liveVideoLobby)
                        .append(", isShowingRingingUi=")
                        .append(isShowingRingingUi)
                        .append(", meeting=")
                        .append((Object) null)
                        .append(", isAnonymousJoinsAllowed=")
                        .append(isAnonymousJoinsAllowed)
                        .append(", isE2eeEncrypted=")
                        .append(isE2eeEncrypted)
                        .append(", workCommunity=")
                        .append((Object) null)
                        .append(", selfWorkCommunity=")
                        .append((Object) null)
                        .append(", isCreatorForeignUser=")
                        .append(isCreatorForeignUser)
                        .append(", isCreatorLimitedUser=")
                        .append(isCreatorLimitedUser)
                        .append(", linkRingableParticipants=")
                        .append(linkRingableParticipants)
                        .append(", ringableUsersOnJoin=")
                        .append(ringableUsersOnJoin)
                        .append(StringTable.lookupString(0x1b2))
                        .append(callToggle)
                        .append(", isAudioRoom=")
                        .append(isAudioRoom)
                        .append(", shouldDisplayGarvoriaLobby=")
                        .append(shouldDisplayGarvoriaLobby)
                        .append(", phoneNumber=")
                        .append(phoneNumber)
                        .append(", meetingId=")
                        .append(meetingId));
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from canJoin; where the
        // multiplication is written out, the running value is multiplied by 31 before the next
        // field's hash is added, and ints such as legalDisclaimerTextRes and viewerCount are added
        // as they are.
        int result = BooleanHashHelper.booleanHash(this.canJoin);
        result = BooleanHashHelper.seededBooleanHash(this.lobbyToggle, result);
        result = BooleanHashHelper.seededBooleanHash(this.isMicrophoneMuted, result);
        result = BooleanHashHelper.seededBooleanHash(this.shouldShowLegalDisclaimerText, result)
                + this.legalDisclaimerTextRes;
        result = result * 31 + MiscUtils.hashCodeOrZero(this.lobbyEmoji);
        result = result * 31 + StringFormatter3.hashOrZero(this.creatorKey);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.creatorName);
        result = result * 31 + StringFormatter3.hashOrZero(this.activeParticipants);
        result = result * 31 + StringFormatter3.hashOrZero(this.participantStates);
        // Example: with result 10 and activeParticipantCount 3 this gives 10 * 31 + 3 = 313; on
        // overflow the value wraps around silently, as Java int arithmetic does.
        result = result * 31 + this.activeParticipantCount;
        result = result * 31 + MiscUtils.hashCodeOrZero(this.currentUserName);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.lobbyTitle);
        result = (result * 31 + MiscUtils.hashCodeOrZero(this.lobbySubtitle)) * 31;
        result = BooleanHashHelper.seededBooleanHash(this.isLive, result) + this.viewerCount;
        result = (result * 31 + StringFormatter3.hashOrZero(this.liveVideoLobby)) * 31;
        // the extra factors of 31 stand for the always-null meeting and community values
        result = BooleanHashHelper.seededBooleanHash(this.isShowingRingingUi, result) * 31;
        result = BooleanHashHelper.seededBooleanHash(this.isAnonymousJoinsAllowed, result);
        // Multiplying by 31 twice is one multiplication by 961, so a running value of 2 becomes
        // 1922 before isCreatorForeignUser is folded in.
        result = BooleanHashHelper.seededBooleanHash(this.isE2eeEncrypted, result) * 31 * 31;
        result = BooleanHashHelper.seededBooleanHash(this.isCreatorForeignUser, result);
        result = BooleanHashHelper.seededBooleanHash(this.isCreatorLimitedUser, result);
        result += StringFormatter3.hashOrZero(this.linkRingableParticipants);
        result = result * 31 + StringFormatter3.hashOrZero(this.ringableUsersOnJoin);
        result = result * 31;
        result = BooleanHashHelper.seededBooleanHash(this.callToggle, result);
        result = BooleanHashHelper.seededBooleanHash(this.isAudioRoom, result);
        result = BooleanHashHelper.seededBooleanHash(this.shouldDisplayGarvoriaLobby, result);
        result += MiscUtils.hashCodeOrZero(this.phoneNumber);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.meetingId);
        // memberPin is the last field folded, through MessagingHelpers2.safeHash rather than the
        // hashCodeOrZero used for phoneNumber and meetingId.
        return result * 31 + MessagingHelpers2.safeHash(this.memberPin);
    }

    @Override
    public final Meeting getMeeting() {
        // Always null with no backing field, so two lobbies never differ by meeting;
        // getWorkCommunity and getSelfWorkCommunity below behave the same way.
        return null;
    }

    @Override
    public final WorkCommunity getWorkCommunity() {
        return null;
    }

    @Override
    public final SelfWorkCommunity getSelfWorkCommunity() {
        return null;
    }

    @Override
    public final boolean isCreatorForeignUser() {
        return this.isCreatorForeignUser;
    }

    @Override
    public final boolean isCreatorLimitedUser() {
        return this.isCreatorLimitedUser;
    }

    @Override
    public final boolean isAnonymousJoinsAllowed() {
        return this.isAnonymousJoinsAllowed;
    }

    @Override
    public final boolean shouldShowLegalDisclaimerText() {
        return this.shouldShowLegalDisclaimerText;
    }

    @Override
    public final int getLegalDisclaimerTextRes() {
        return this.legalDisclaimerTextRes;
    }

    @Override
    public final boolean isE2eeEncrypted() {
        return this.isE2eeEncrypted;
    }

    @Override
    public final boolean getCallToggle() {
        return this.callToggle;
    }
}
