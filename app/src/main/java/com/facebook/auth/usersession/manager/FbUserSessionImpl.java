package com.facebook.auth.usersession.manager;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A session for userId (a person or a page), opened while currentUserId is the account logged in
 * and actorId the account that acts for it. The user id "0" is the anonymous session that stands
 * for no one logged in.
 */
public final class FbUserSessionImpl implements FbUserSession {
    public final String userId;
    public final String currentUserId;
    public final String actorId;
    public final boolean isAnonymous;

    public FbUserSessionImpl(String userId, String currentUserId, String actorId) {
        this.userId = userId;
        this.currentUserId = currentUserId;
        this.actorId = actorId;
        this.isAnonymous = "0".equals(userId);
    }

    /** A session's title is its user id, the key it is cached under. */
    public final String getTitle() {
        return userId;
    }
}
