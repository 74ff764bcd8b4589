package com.facebook.messaging.communitymessaging.model;

import app.messaging.FriendshipStatus;

import java.util.Set;

/**
 * A member of a community: who they are (user id, names, nickname, profile, bio, locale, time
 * zone), when they joined and were added and by whom, their role and position, their friendship
 * with the viewer, what the viewer may do to them, and their tags.
 */
public class Member {
    public Long joinedAtMs;
    public String nickname;
    public Integer role;
    public boolean isVerified;
    public long userId;
    public long addedById;
    public long addedAtMs;
    public String displayName;
    public FriendshipStatus friendshipStatus;
    public boolean canEdit;
    public boolean canRemove;
    public boolean canBan;
    public boolean canMessage;
    public boolean canPromote;
    public boolean canDemote;
    public boolean canView;
    public boolean canReply;
    public boolean isBlocked;
    public long lastActiveMs;
    public String profileUrl;
    public String bio;
    public String locale;
    public String timezone;
    public int position;
    public String firstName;
    public String lastName;
    public Set<Object> tags;
}
