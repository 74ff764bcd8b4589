/*
 * Keeps the user session passed to its constructor in a public final field, after checking it as
 * parameter index 0.
 */
package com.facebook.messaging.media.plugins.resharehub.lifecycle.threadview;

import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public final class ReshareHubThreadViewLifecycleImplementation {
    public final FbUserSession userSession;
    public ReshareHubThreadViewLifecycleImplementation(FbUserSession userSession) {
        Preconditions2.checkParameter(userSession, 0);
        this.userSession = userSession;
    }
}
