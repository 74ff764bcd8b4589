package com.facebook.auth.usersession.manager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.UserKey;

import java.util.Objects;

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
    /** isAnonymous, under the names other callers give it: no one is logged in. */
    public final boolean isEmptySession;
    /** isAnonymous again: a guest session has no one logged in. */
    public final boolean isGuest;
    public final boolean loggedOut;
    /** The account logged in: currentUserId. */
    public final String accountId;
    /** The key of userId, a Facebook id. */
    public final UserKey userKey;
    /** userKey, under the name other callers give it. */
    public final UserKey user;
    /**
     * Who requests made in this session act as: userId, in a page's context when userId is not the
     * account logged in. The session holds no token, so the context carries none.
     */
    public final ViewerContext viewerContext;

    public FbUserSessionImpl(String userId, String currentUserId, String actorId) {
        this.userId = userId;
        this.currentUserId = currentUserId;
        this.actorId = actorId;
        this.isAnonymous = "0".equals(userId);
        this.isEmptySession = isAnonymous;
        this.isGuest = isAnonymous;
        this.loggedOut = isAnonymous;
        this.accountId = currentUserId;
        this.userKey = UserKey.fromFbId(userId);
        this.user = userKey;
        this.viewerContext = new ViewerContext(null, null, null, null, null, null, userId, null, false, false,
                !Objects.equals(userId, currentUserId), false, false);
    }

    /** A session's title is its user id, the key it is cached under. */
    public final String getTitle() {
        return userId;
    }
}
