/*
 * Keeps the user session for the thread snippet plugin and rejects a null session at construction
 * through Preconditions2, with argument index 0.
 */
package com.facebook.messaging.newfriendbump.plugins.threaditem.threadsnippet;

import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSnippetImplementation {

    public final FbUserSession userSession;

    public ThreadSnippetImplementation(final FbUserSession userSession) {
        Preconditions2.checkArgNotNull(userSession, 0);
        this.userSession = userSession;
    }
}
