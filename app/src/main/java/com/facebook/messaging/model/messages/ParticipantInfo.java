package com.facebook.messaging.model.messages;

import java.util.Comparator;

import app.messaging.BlockState;
import app.messaging.PresenceState2;

import com.facebook.secure.secrettypes.SecretString;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * Who sent a message or takes part in a thread: the user's key, the name shown for them (also as a
 * secret string, for logs), how far the viewer has blocked them and what the user can do (null
 * when not known).
 */
public final class ParticipantInfo {
    /** Orders participants by shown name (case aside, nameless ones last), then by user id. */
    public static final Comparator<ParticipantInfo> COMPARATOR =
            Comparator.comparing((ParticipantInfo info) -> info.displayName, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER))
                    .thenComparing(ParticipantInfo::getUserId, Comparator.nullsLast(Comparator.<String>naturalOrder()));

    public final UserKey userKey;
    public final String displayName;
    public final BlockState blockState;
    /** The kind of account behind the participant; UNSET when not known. */
    public final PresenceState2 presenceState;
    public final Capabilities capabilities;
    public final SecretString secretName;
    // Under the names other callers give them: userKey, the blocked state as a flag, secretName,
    // and capabilities.
    public final UserKey user;
    public final UserKey id;
    public final boolean isBlocked;
    public final SecretString secretString;
    public final Capabilities flags;
    // What the user behind the participant shows, for a participant made from a User (null and
    // false otherwise): the username, whether they are active, and the picture's url (imageUrl,
    // under the names other callers give it too).
    public final SecretString username;
    public final boolean isActive;
    public final SecretString imageUrl;
    public final SecretString pictureUrl;
    public final SecretString profilePictureUrl;
    /** The user's profile text, for a participant made from a User; null otherwise. */
    public final SecretString bio;
    /** presenceState, under the name other callers give it: a Facebook user, an Instagram user, a page ... */
    public final PresenceState2 role;
    /** The user's ParticipantIdentity, kept as Object while its kind is not in the build yet; null when not known. */
    public final Object identity;
    /** Whether the user behind the participant is a commerce account. */
    public final boolean isCommercePage;
    /** The shown name (as a secret string) when the participant is a page; null for anyone else. */
    public final SecretString pageName;

    public ParticipantInfo(UserKey userKey, String displayName) {
        this(userKey, displayName, BlockState.NOT_BLOCKED);
    }

    public ParticipantInfo(UserKey userKey, String displayName, BlockState blockState) {
        this(userKey, displayName, blockState, PresenceState2.UNSET);
    }

    public ParticipantInfo(UserKey userKey, String displayName, BlockState blockState, PresenceState2 presenceState) {
        this(userKey, displayName, blockState, presenceState, null);
    }

    public ParticipantInfo(UserKey userKey, String displayName, BlockState blockState, PresenceState2 presenceState,
            Capabilities capabilities) {
        this(userKey, displayName, blockState, presenceState, capabilities, null);
    }

    public ParticipantInfo(User user) {
        this(user.userKey, user.getDisplayName(), user.blockState, user.presenceState, user.capabilities, user);
    }

    private ParticipantInfo(UserKey userKey, String displayName, BlockState blockState, PresenceState2 presenceState,
            Capabilities capabilities, User user) {
        this.userKey = userKey;
        this.displayName = displayName;
        this.blockState = blockState;
        this.presenceState = presenceState;
        this.capabilities = capabilities;
        this.secretName = displayName != null ? new SecretString(displayName) : null;
        this.user = userKey;
        this.id = userKey;
        this.isBlocked = blockState != null && blockState != BlockState.NOT_BLOCKED;
        this.secretString = secretName;
        this.flags = capabilities;
        this.username = user != null && user.username != null ? new SecretString(user.username) : null;
        this.isActive = user != null && user.isActive;
        this.imageUrl = user != null && user.profilePicUrl != null ? new SecretString(user.profilePicUrl) : null;
        this.pictureUrl = imageUrl;
        this.profilePictureUrl = imageUrl;
        this.bio = user != null && user.profileBlurb != null ? new SecretString(user.profileBlurb) : null;
        this.role = presenceState;
        this.identity = user != null ? user.identity : null;
        this.isCommercePage = user != null && user.isCommerce;
        this.pageName = presenceState == PresenceState2.PAGE ? secretName : null;
    }

    public final BlockState getBlockState() {
        return blockState;
    }

    public final String getUserId() {
        return userKey.id;
    }
}
