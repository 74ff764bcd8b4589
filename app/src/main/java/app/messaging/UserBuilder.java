package app.messaging;

import com.facebook.user.model.Name;
import com.facebook.user.model.UserIdentifier;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

/** Collects a User's fields; an id set without a type is a FACEBOOK id. */
public final class UserBuilder {
    public UserIdentityType type = UserIdentityType.FACEBOOK;
    public String id;
    public Name name;
    public String username;
    public boolean isMessengerUser;
    public boolean isPage;
    public boolean isBlocked;
    public BlockState blockState = BlockState.NOT_BLOCKED;
    /** The kind of account (Facebook, Instagram, page …), UNSET when not known. */
    public PresenceState2 presenceState = PresenceState2.UNSET;
    public Capabilities capabilities = Capabilities.EMPTY;
    public boolean isActive;
    public boolean isFlaggedUser;
    public long sortName;
    public PicSquare picSquare;
    /** The capabilities that say through which paths the user can be reached. */
    public Capabilities reachabilityCapabilities = Capabilities.EMPTY;
    public String email;
    public FriendshipStatus friendshipStatus = FriendshipStatus.UNKNOWN;
    public boolean isPending;
    public boolean isConnected;
    public boolean isPreferred;
    public float rank;
    public Integer relationship;
    public boolean canViewerMessage;
    public boolean isMessageBlocked;
    public boolean isRestricted;
    public boolean isRestrictionApproved;
    public boolean isGroupRestricted;
    public boolean isDeactivated;
    public boolean isHidden;
    public boolean isExcluded;
    public boolean isArchived;
    public boolean isContactable;
    public boolean isNonCanonical;
    public boolean forcesJoinApproval;
    public boolean isOpenGroupMember;
    public boolean allowsReplies;
    public Integer lazyMode = LazyMode.DEFAULT;
    public AccountType accountType = AccountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public boolean isVerified;
    public boolean isBotUser;
    public boolean isMessengerBot;
    public boolean isPlatformBot;
    public boolean isGameBot;
    public boolean isAiBot;
    public boolean isAiPage;
    public boolean isBusinessUser;
    public boolean isCommerce;
    public boolean isPartner;
    public boolean isManaged;
    public boolean isDemaOnly;
    public boolean isMessengerKidsUser;
    public boolean isSupervised;
    public boolean isInternalUser;
    public boolean isEmployee;
    public boolean isPartialAccount;
    public boolean isMsplitUser;
    public boolean isMsplitIneligible;
    public boolean hasFlag;
    public boolean hasFirstFlag;
    /** The user's primary and secondary status flags, as a search cache item keeps them. */
    public boolean primaryStatus;
    public boolean secondaryStatus;
    public boolean hidesPresence;
    public boolean hidesSubtitle;
    public boolean isNameHighlighted;
    public long secondaryId;
    public String shortName;
    public String preferredName;
    public String alternateName;
    public String secondaryName;
    public String phoneticName;
    public String alias;
    public String handle;
    public String secondaryText;
    public String subtitleText;
    public String fallbackSubtitle;
    public String profileBlurb;
    public String actorType;
    public String pageId;
    public String profileUrl;
    public String source;
    public String dataSourceType;
    public String contextTypes;
    public UserIdentifier identifier;
    public int birthdayDay;
    public int birthdayMonth;
    public String profilePicUrl;
    public boolean isBrireNexUser;
    public boolean isWorkUser;
    public boolean isMessengerOnly;
    public boolean isOneToOneOnly;
    public boolean isVideoChatUnavailable;
    public boolean skipsReachabilityCheck;
    public boolean isProfileUser;
    public boolean isSecureUser;
    public boolean isOptimistic;
    public boolean isAiAgent;
    public boolean isAgent;
    public boolean isInterop;
    public boolean isMinor;
    public boolean isNameHidden;
    public boolean isCallable;
    public boolean isPlaceholder;
    public boolean isPageOwner;
    public boolean isPseudo;
    public String contactId;
    // Kept as Object while their kinds are not in the build yet (see User).
    public Object reachabilityType;
    public Object workForeignEntityInfo;
    public Object workUserInfo;
    public Object identity;
    public Object contextType;
    public Object contextLineType;
    public Object profilePic;
    public Object sheetMode;
    public Object extras;
    public Object avatarInfo;
    public Object contactInfo;
    public Object profileData;

    public final UserBuilder setId(String id) {
        return setIdentity(UserIdentityType.FACEBOOK, id);
    }

    public final UserBuilder setId(UserKey key) {
        return setIdentity(key.type, key.id);
    }

    public final UserBuilder setIdentity(UserIdentityType type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }
}
