/*
 * Stores what a community visibility accessory works with: session, context, input state and host
 * controller. These four are checked together before they are stored. It also holds two providers
 * fetched from static helpers. All six fields are final and set once in the constructor.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationvisibilityaccessory;

import app.messaging.CreationInputState;
import app.messaging.HostController;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationVisibilityImplementation {
    public final FbUserSession userSession;
    public final Context context;
    public final CreationInputState inputState;
    public final HostController host;
    public final ServiceLocator7 serviceHolder;
    public final ServiceLocator7 secondaryProvider;

    public CommunityCreationVisibilityImplementation(
            Context context,
            HostController host,
            FbUserSession userSession,
            CreationInputState inputState
    ) {
        // Runs before any assignment. Unlike the navigation class, it covers every constructor
        // argument.
        MessagingUtils2.checkFourNotNull(userSession, context, inputState, host);

        // Set fields with provided values
        this.userSession = userSession;
        this.context = context;
        this.inputState = inputState;
        this.host = host;

        // Initialize secondary providers
        this.serviceHolder = ViewHelpers.getServiceHolderB();
        // Same call that fills primaryProvider in CommunityCreationNavigationImplementation.
        this.secondaryProvider = ViewHelpers2.getSecondaryProvider();
    }

}
