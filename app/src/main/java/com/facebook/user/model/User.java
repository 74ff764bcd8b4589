package com.facebook.user.model;

import app.messaging.BlockState;
import app.messaging.PresenceState2;
import app.messaging.UserBuilder;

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
    }

    public final BlockState getBlockState() {
        return blockState;
    }

    /** The shown name, or null for a user without one. */
    public final String getDisplayName() {
        return name == null ? null : name.getDisplayName();
    }
}
