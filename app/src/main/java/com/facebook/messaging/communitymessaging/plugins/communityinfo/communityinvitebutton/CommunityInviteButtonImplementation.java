/*
 * Stores what a community invite button works with: context, session, thread key and data
 * provider. The constructor checks all four together before storing them. It also fetches one
 * provider by a fixed key. Every field is final, so the object is fully set up after construction
 * and cannot be changed.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinvitebutton;

import app.messaging.DataProvider4;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CommunityInviteButtonImplementation {
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final DataProvider4 dataProvider;
    public final ServiceLocator7 provider;
    public final Context context;

    public CommunityInviteButtonImplementation(
            Context context,
            FbUserSession userSession,
            ThreadKey threadKey,
            DataProvider4 dataProvider
    ) {
        // Validate input parameters
        MessagingUtils2.checkFourNotNull(userSession, context, dataProvider, threadKey);

        // Assign fields with provided values
        this.userSession = userSession;
        this.context = context;
        this.dataProvider = dataProvider;
        this.threadKey = threadKey;

        // Initialize `provider` field with a provider from `ServiceLocator8`
        this.provider = ServiceLocator8.get(115391);
    }
}
