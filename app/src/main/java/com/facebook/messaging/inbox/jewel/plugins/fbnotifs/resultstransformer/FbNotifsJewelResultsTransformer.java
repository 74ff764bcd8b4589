/*
 * Captures a user session and a dependency handle when constructed; a null session is rejected
 * before anything is stored, and both fields stay fixed afterwards.
 */
package com.facebook.messaging.inbox.jewel.plugins.fbnotifs.resultstransformer;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import com.facebook.auth.usersession.FbUserSession;

public final class FbNotifsJewelResultsTransformer {

    public final FbUserSession userSession;

    public final ServiceLocator7 dependency;

    public FbNotifsJewelResultsTransformer(FbUserSession user) {
        Preconditions2.checkParameterNotNull(user, 0);
        this.userSession = user;
        // The dependency comes from a fixed numeric key passed to the locator, independent of the
        // session argument.
        this.dependency = ServiceLocator8.create(114756);
    }
}
