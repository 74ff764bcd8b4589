/*
 * Stores what a community-creation navigation step works with: a context, a content view manager,
 * a callback object and the user session, plus two providers fetched from static helpers during
 * construction. All fields are final and set once in the constructor, so the object cannot be
 * changed after it is built. Three of the four arguments are checked before anything is stored.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreation.navigation.impl;

import app.messaging.ContentViewManager2;
import app.messaging.HatchKitContent;
import app.messaging.BooleanUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ViewHelpers2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationNavigationImplementation {
    public final Context context;
    public final ContentViewManager2 host;
    public final HatchKitContent callbacks;
    public final FbUserSession userSession;
    /**
     * Filled by ViewHelpers2.getSecondaryProvider(), the same call that fills secondaryProvider in
     * CommunityCreationVisibilityImplementation.
     */
    public final ServiceLocator7 primaryProvider;
    public final ServiceLocator7 secondaryProvider;

    // Constructor to initialize all fields
    public CommunityCreationNavigationImplementation(
            Context context,
            FbUserSession userSession,
            ContentViewManager2 contentViewManager,
            HatchKitContent callbackMap
    ) {
        // Verify input requirements
        BooleanUtils2.checkNonNullArgs(context, contentViewManager, userSession);

        this.context = context;
        this.host = contentViewManager;
        this.userSession = userSession;
        // callbackMap is not passed to checkNonNullArgs, unlike the other three arguments.
        this.callbacks = callbackMap;

        // Initialize secondary providers
        this.primaryProvider = ViewHelpers2.getSecondaryProvider();
        // Looked up by a fixed numeric key, the same key CommunityInviteButtonImplementation uses
        // for its provider.
        this.secondaryProvider = ServiceLocator8.get(115391);
    }
}
