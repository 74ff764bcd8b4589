package app.messaging;

import com.facebook.user.model.Name;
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
