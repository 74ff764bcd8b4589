package com.facebook.auth.usersession;

import app.messaging.ExecutorContext;
import app.messaging.TitleProvider;

/**
 * The session of one user of the app: callers pass it along to say whose data they act on, and
 * read its ids through FbUserSessionImpl, the one implementation. The helpers that look services
 * up in a session's scope take it as a TitleProvider; a session shows no title of its own.
 */
public interface FbUserSession extends TitleProvider, ExecutorContext {
    @Override
    default String getTitle() {
        return null;
    }

    @Override
    default String getSubtitle() {
        return null;
    }
}
