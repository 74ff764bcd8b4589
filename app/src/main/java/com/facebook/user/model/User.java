package com.facebook.user.model;

import app.messaging.AccountType;
import app.messaging.BlockState;
import app.messaging.FriendshipStatus;
import app.messaging.PresenceState2;
import app.messaging.UserBuilder;
import app.messaging.UserIdentityType;

import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

/** A user or page as the app knows it, built once from a UserBuilder. */
public final class User {
    public final String id;
    public final UserKey userKey;
    public final Name name;
    public final String username;
    public final boolean isMessengerUser;
    public final boolean isPage;
    public final boolean isBlocked;
    public final BlockState blockState;
    /** The kind of account: Facebook, Instagram, page …; UNSET when not known. */
    public final PresenceState2 presenceState;
    public final Capabilities capabilities;
    /** Whether the user is active now. */
    public final boolean isActive;
    /** Whether the user is flagged (marked for the viewer's attention). */
    public final boolean isFlaggedUser;
    /** The key users are sorted by in lists. */
    public final long sortName;
    public final FriendshipStatus friendshipStatus;
    /** Whether the viewer and the user are friends, as friendshipStatus says. */
    public final boolean isFriend;
    public final boolean isPending;
    public final boolean isConnected;
    public final boolean isPreferred;
    /** The user's rank in lists (a higher rank first); rankScore is the same value. */
    public final float rank;
    public final float rankScore;
    /** The kind of relationship the server gives, null when not known; contactRelationship is the same value. */
    public final Integer relationshipType;
    public final Integer contactRelationship;
    /** Whether the viewer can message the user; isMessageable is the same value. */
    public final boolean canMessage;
    public final boolean isMessageable;
    public final boolean isMessagingBlocked;
    /** isBlocked, under the name other callers give it. */
    public final boolean isBlockedUser;
    public final boolean isRestricted;
    public final boolean isRestrictionApproved;
    public final boolean isGroupRestricted;
    public final boolean isDeactivated;
    public final boolean isHidden;
    public final boolean isExcluded;
    public final boolean isArchived;
    public final boolean isContactable;
    public final boolean isNonCanonical;
    public final boolean forcesJoinApproval;
    public final boolean isOpenGroupMember;
    public final boolean allowsReplies;
    public final Integer lazyMode;
    /** The network of the user's id, as in userKey. */
    public final UserIdentityType identityType;
    public final AccountType accountType;
    public final boolean isVerified;
    /** Whether the user is a bot; isBotUser is the same value. */
    public final boolean isBot;
    public final boolean isBotUser;
    public final boolean isMessengerBot;
    public final boolean isPlatformBot;
    public final boolean isGameBot;
    /** Whether the user is an AI bot (isAiBot()). */
    public final boolean isAiUser;
    public final boolean isAiPage;
    public final boolean isBusinessUser;
    public final boolean isCommerce;
    public final boolean isPartner;
    public final boolean isManaged;
    public final boolean isDemaOnly;
    public final boolean isMessengerKidsUser;
    public final boolean isSupervised;
    public final boolean isInternalUser;
    public final boolean isEmployee;
    public final boolean isPartialAccount;
    public final boolean isMsplitUser;
    public final boolean isMsplitIneligible;
    public final boolean hasFlag;
    public final boolean hasFirstFlag;
    /** The primary and secondary status flags that a search cache item keeps for the user. */
    private final boolean primaryStatus;
    private final boolean secondaryStatus;
    public final boolean hidesPresence;
    public final boolean hidesSubtitle;
    public final boolean isNameHighlighted;
    public final long secondaryId;
    /** name, under the names other callers give it. */
    public final Name nameField;
    public final Name profile;
    public final String shortName;
    public final String preferredName;
    public final String alternateName;
    public final String secondaryName;
    public final String phoneticName;
    public final String alias;
    public final String handle;
    public final String secondaryText;
    public final String subtitleText;
    public final String fallbackSubtitle;
    public final String profileBlurb;
    /** The text naming the kind of actor, null when there is none. */
    public final String actorType;
    public final String pageId;
    public final String profileUrl;
    /** Where the user was read from (a loader's or strategy's name). */
    public final String source;
    public final String dataSourceType;
    public final String contextTypes;
    /** id, under the name other callers give it. */
    public final String userIdString;
    public final UserIdentifier identifier;
    public final UserIdentifier userIdentifier;
    /** The day of the month of the user's birthday, 0 when not known. */
    public final int birthdayDay;
    /** The month (1 to 12) of the user's birthday, 0 when not known. */
    public final int birthdayMonth;
    public final PicSquare picSquare;
    public final String profilePicUrl;
    /** capabilities, under the names other callers give it. */
    public final Capabilities userCapabilities;
    public final Capabilities flags;
    public final Capabilities featureFlags;
    public final Capabilities featureGates;
    public final Capabilities userFlags;
    /** The capabilities that say through which paths the user can be reached. */
    public final Capabilities reachabilityCapabilities;
    public final String email;
    /** The first two packed words of capabilities (bits 0 to 63, 64 to 127). */
    public final long capabilityBitsLow;
    public final long capabilityBitsHigh;
    public final long capabilityWord0;
    public final long capabilityWord1;
    public final boolean isBrireNexUser;
    public final boolean isWorkUser;
    public final boolean isMessengerOnly;
    public final boolean isOneToOneOnly;
    public final boolean isVideoChatUnavailable;
    public final boolean skipsReachabilityCheck;
    public final boolean isProfileUser;
    public final boolean isSecureUser;
    public final boolean isOptimistic;
    public final boolean isAiAgent;
    public final boolean isAgent;
    public final boolean isInterop;
    public final boolean isMinor;
    public final boolean isNameHidden;
    public final boolean isCallable;
    public final boolean isPlaceholder;
    public final boolean isPageOwner;
    public final boolean isPseudo;
    public final String contactId;
    // The parts below are kept as Object while their kinds are not in the build yet (the name
    // after each is the kind its callers read): they are null when the user has none.
    /** ParticipantPermission: whether the viewer can reach the user; also permission. */
    public final Object reachabilityType;
    public final Object permission;
    /** WorkUserForeignEntityInfo; also workInfo. */
    public final Object workForeignEntityInfo;
    public final Object workInfo;
    /** WorkUserInfo. */
    public final Object workUserInfo;
    /** ParticipantIdentity. */
    public final Object identity;
    /** ContextType. */
    public final Object contextType;
    public final Object contextLineType;
    /** ProfilePicUriWithFilePath. */
    public final Object profilePic;
    /** SheetMode: how the user's stories pick their audience. */
    public final Object sheetMode;
    public final Object extras;
    public final Object avatarInfo;
    public final Object contactInfo;
    public final Object profileData;

    public User(UserBuilder builder) {
        this.id = builder.id;
        this.userKey = new UserKey(builder.type, builder.id);
        this.name = builder.name;
        this.username = builder.username;
        this.isMessengerUser = builder.isMessengerUser;
        this.isPage = builder.isPage;
        this.isBlocked = builder.isBlocked;
        this.blockState = builder.blockState;
        this.presenceState = builder.presenceState;
        this.capabilities = builder.capabilities;
        this.isActive = builder.isActive;
        this.isFlaggedUser = builder.isFlaggedUser;
        this.sortName = builder.sortName;
        this.friendshipStatus = builder.friendshipStatus;
        this.isFriend = builder.friendshipStatus == FriendshipStatus.ARE_FRIENDS;
        this.isPending = builder.isPending;
        this.isConnected = builder.isConnected;
        this.isPreferred = builder.isPreferred;
        this.rank = builder.rank;
        this.rankScore = builder.rank;
        this.relationshipType = builder.relationship;
        this.contactRelationship = builder.relationship;
        this.canMessage = builder.canViewerMessage;
        this.isMessageable = builder.canViewerMessage;
        this.isMessagingBlocked = builder.isMessageBlocked;
        this.isBlockedUser = builder.isBlocked;
        this.isRestricted = builder.isRestricted;
        this.isRestrictionApproved = builder.isRestrictionApproved;
        this.isGroupRestricted = builder.isGroupRestricted;
        this.isDeactivated = builder.isDeactivated;
        this.isHidden = builder.isHidden;
        this.isExcluded = builder.isExcluded;
        this.isArchived = builder.isArchived;
        this.isContactable = builder.isContactable;
        this.isNonCanonical = builder.isNonCanonical;
        this.forcesJoinApproval = builder.forcesJoinApproval;
        this.isOpenGroupMember = builder.isOpenGroupMember;
        this.allowsReplies = builder.allowsReplies;
        this.lazyMode = builder.lazyMode;
        this.identityType = builder.type;
        this.accountType = builder.accountType;
        this.isVerified = builder.isVerified;
        this.isBot = builder.isBotUser;
        this.isBotUser = builder.isBotUser;
        this.isMessengerBot = builder.isMessengerBot;
        this.isPlatformBot = builder.isPlatformBot;
        this.isGameBot = builder.isGameBot;
        this.isAiUser = builder.isAiBot;
        this.isAiPage = builder.isAiPage;
        this.isBusinessUser = builder.isBusinessUser;
        this.isCommerce = builder.isCommerce;
        this.isPartner = builder.isPartner;
        this.isManaged = builder.isManaged;
        this.isDemaOnly = builder.isDemaOnly;
        this.isMessengerKidsUser = builder.isMessengerKidsUser;
        this.isSupervised = builder.isSupervised;
        this.isInternalUser = builder.isInternalUser;
        this.isEmployee = builder.isEmployee;
        this.isPartialAccount = builder.isPartialAccount;
        this.isMsplitUser = builder.isMsplitUser;
        this.isMsplitIneligible = builder.isMsplitIneligible;
        this.hasFlag = builder.hasFlag;
        this.hasFirstFlag = builder.hasFirstFlag;
        this.primaryStatus = builder.primaryStatus;
        this.secondaryStatus = builder.secondaryStatus;
        this.hidesPresence = builder.hidesPresence;
        this.hidesSubtitle = builder.hidesSubtitle;
        this.isNameHighlighted = builder.isNameHighlighted;
        this.secondaryId = builder.secondaryId;
        this.nameField = builder.name;
        this.profile = builder.name;
        this.shortName = builder.shortName;
        this.preferredName = builder.preferredName;
        this.alternateName = builder.alternateName;
        this.secondaryName = builder.secondaryName;
        this.phoneticName = builder.phoneticName;
        this.alias = builder.alias;
        this.handle = builder.handle;
        this.secondaryText = builder.secondaryText;
        this.subtitleText = builder.subtitleText;
        this.fallbackSubtitle = builder.fallbackSubtitle;
        this.profileBlurb = builder.profileBlurb;
        this.actorType = builder.actorType;
        this.pageId = builder.pageId;
        this.profileUrl = builder.profileUrl;
        this.source = builder.source;
        this.dataSourceType = builder.dataSourceType;
        this.contextTypes = builder.contextTypes;
        this.userIdString = builder.id;
        this.identifier = builder.identifier;
        this.userIdentifier = builder.identifier;
        this.birthdayDay = builder.birthdayDay;
        this.birthdayMonth = builder.birthdayMonth;
        this.picSquare = builder.picSquare;
        this.profilePicUrl = builder.profilePicUrl;
        this.userCapabilities = builder.capabilities;
        this.flags = builder.capabilities;
        this.featureFlags = builder.capabilities;
        this.featureGates = builder.capabilities;
        this.userFlags = builder.capabilities;
        this.reachabilityCapabilities = builder.reachabilityCapabilities;
        this.email = builder.email;
        this.capabilityBitsLow = word(builder.capabilities, 0);
        this.capabilityBitsHigh = word(builder.capabilities, 1);
        this.capabilityWord0 = word(builder.capabilities, 0);
        this.capabilityWord1 = word(builder.capabilities, 1);
        this.isBrireNexUser = builder.isBrireNexUser;
        this.isWorkUser = builder.isWorkUser;
        this.isMessengerOnly = builder.isMessengerOnly;
        this.isOneToOneOnly = builder.isOneToOneOnly;
        this.isVideoChatUnavailable = builder.isVideoChatUnavailable;
        this.skipsReachabilityCheck = builder.skipsReachabilityCheck;
        this.isProfileUser = builder.isProfileUser;
        this.isSecureUser = builder.isSecureUser;
        this.isOptimistic = builder.isOptimistic;
        this.isAiAgent = builder.isAiAgent;
        this.isAgent = builder.isAgent;
        this.isInterop = builder.isInterop;
        this.isMinor = builder.isMinor;
        this.isNameHidden = builder.isNameHidden;
        this.isCallable = builder.isCallable;
        this.isPlaceholder = builder.isPlaceholder;
        this.isPageOwner = builder.isPageOwner;
        this.isPseudo = builder.isPseudo;
        this.contactId = builder.contactId;
        this.reachabilityType = builder.reachabilityType;
        this.permission = builder.reachabilityType;
        this.workForeignEntityInfo = builder.workForeignEntityInfo;
        this.workInfo = builder.workForeignEntityInfo;
        this.workUserInfo = builder.workUserInfo;
        this.identity = builder.identity;
        this.contextType = builder.contextType;
        this.contextLineType = builder.contextLineType;
        this.profilePic = builder.profilePic;
        this.sheetMode = builder.sheetMode;
        this.extras = builder.extras;
        this.avatarInfo = builder.avatarInfo;
        this.contactInfo = builder.contactInfo;
        this.profileData = builder.profileData;
    }

    public final BlockState getBlockState() {
        return blockState;
    }

    /** The shown name, or null for a user without one. */
    public final String getDisplayName() {
        return name == null ? null : name.getDisplayName();
    }

    /** Whether the user can be looked up: it has an id, and not "0", the id that stands for no one. */
    public final boolean isValid() {
        return id != null && !id.isEmpty() && !"0".equals(id);
    }

    /** Packed word i of a capability set (bits i*64 to i*64+63), 0 past its last set bit. */
    private static long word(Capabilities capabilities, int i) {
        long[] words = capabilities.bits.toLongArray();
        return i < words.length ? words[i] : 0L;
    }

    public final BlockState getBlockedState() {
        return blockState;
    }

    public final String getName() {
        return getDisplayName();
    }

    /** Whether the name has a display name of its own (not only first and last names). */
    public final boolean isDisplayNameSet() {
        return name != null && name.displayName != null;
    }

    public final String getEmail() {
        return email;
    }

    public final String getSecondaryName() {
        return secondaryName;
    }

    public final String getPhoneticName() {
        return phoneticName;
    }

    public final boolean isActive() {
        return isActive;
    }

    /** Whether the user is active now, as isActive says. */
    public final boolean isOnline() {
        return isActive;
    }

    public final boolean isBlocked() {
        return isBlocked;
    }

    public final boolean isPage() {
        return isPage;
    }

    public final boolean isPageUser() {
        return isPage;
    }

    public final boolean isFriend() {
        return isFriend;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final boolean canMessage() {
        return canMessage;
    }

    public final boolean isMessageable() {
        return canMessage;
    }

    public final boolean isMessagingEnabled() {
        return canMessage;
    }

    public final boolean isRestricted() {
        return isRestricted;
    }

    public final boolean isRestrictedUser() {
        return isRestricted;
    }

    public final boolean hasRestriction() {
        return isRestricted;
    }

    public final boolean isDeactivated() {
        return isDeactivated;
    }

    public final boolean isHidden() {
        return isHidden;
    }

    public final boolean isVerified() {
        return isVerified;
    }

    public final boolean isBot() {
        return isBot;
    }

    public final boolean isAiBot() {
        return isAiUser;
    }

    public final boolean isBusiness() {
        return isBusinessUser;
    }

    public final boolean hasPrimaryStatus() {
        return primaryStatus;
    }

    public final boolean hasSecondaryStatus() {
        return secondaryStatus;
    }

    public final boolean hasActorType() {
        return actorType != null;
    }

    public final boolean isBrireNexUser() {
        return isBrireNexUser;
    }

    public final boolean isWorkUser() {
        return isWorkUser;
    }

    public final boolean isMessengerOnly() {
        return isMessengerOnly;
    }

    public final boolean isOneToOneOnly() {
        return isOneToOneOnly;
    }

    public final boolean isVideoChatUnavailable() {
        return isVideoChatUnavailable;
    }

    public final boolean skipsReachabilityCheck() {
        return skipsReachabilityCheck;
    }

    public final boolean isProfileUser() {
        return isProfileUser;
    }

    public final boolean isSecureUser() {
        return isSecureUser;
    }

    public final boolean isOptimistic() {
        return isOptimistic;
    }

    public final boolean isAiAgent() {
        return isAiAgent;
    }

    public final boolean isAgent() {
        return isAgent;
    }

    public final boolean isInterop() {
        return isInterop;
    }

    public final boolean isMinor() {
        return isMinor;
    }

    public final boolean isNameHidden() {
        return isNameHidden;
    }

    public final boolean isCallable() {
        return isCallable;
    }

    public final boolean isPlaceholder() {
        return isPlaceholder;
    }

    public final boolean isPageOwner() {
        return isPageOwner;
    }

    public final boolean isPseudo() {
        return isPseudo;
    }

    public final PicSquare getPicSquare() {
        return picSquare;
    }

    public final PicSquare getProfilePicture() {
        return picSquare;
    }

    public final PicSquare A03() {
        return picSquare;
    }

    public final String getProfilePicUrl() {
        return profilePicUrl;
    }

    /** The URL of the largest picture of picSquare, null when there is none. */
    public final String getPicSquareUrlWithSizeHint() {
        if (picSquare == null || picSquare.mPicSquareUrlsWithSizes.isEmpty()) {
            return null;
        }
        PicSquareUrlWithSize largest = picSquare.mPicSquareUrlsWithSizes.get(picSquare.mPicSquareUrlsWithSizes.size() - 1);
        return largest.url;
    }

    public final String getDefaultPicUrl() {
        return getPicSquareUrlWithSizeHint();
    }

    /** profilePicUrl, else the picture square's URL, as the callers of both fall back. */
    public final String getAvatarUrl() {
        return profilePicUrl != null ? profilePicUrl : getPicSquareUrlWithSizeHint();
    }

    public final String getAvatarUri() {
        return getAvatarUrl();
    }

    public final String getPictureUrl() {
        return getAvatarUrl();
    }
}
