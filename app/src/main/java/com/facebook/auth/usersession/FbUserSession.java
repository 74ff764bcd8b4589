package com.facebook.auth.usersession;

/**
 * The session of one user of the app: callers pass it along to say whose data they act on, and
 * read its ids through FbUserSessionImpl, the one implementation.
 */
public interface FbUserSession {
}
