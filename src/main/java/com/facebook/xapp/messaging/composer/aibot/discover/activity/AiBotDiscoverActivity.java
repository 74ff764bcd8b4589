/*
 * Opens the AI bot discover flow when the activity is created. It looks up the current user
 * session and a launcher service, handles a deep link if the launching intent asks for it, and
 * then passes the activity, the session, a null third argument and a new result listener to the
 * launcher.
 */
package com.facebook.xapp.messaging.composer.aibot.discover.activity;

import app.messaging.DeeplinkHelper;
import app.messaging.DiscoverLauncher;
import app.messaging.ResultListener;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;
import app.messaging.UserSessionProvider2;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

public final class AiBotDiscoverActivity extends FbFragmentActivity {

    public final ServiceLocator7 sessionProvider = ThreadViewHelper.getCoreProvider();

    @Override // com.facebook.base.activity.FbFragmentActivity
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        FbUserSession userSession = ((UserSessionProvider2) ServiceLocator7.get(sessionProvider)).getUserSession(this);

        DiscoverLauncher launcher = (DiscoverLauncher) ServiceLocator5.getService(82504);

        // If the extra is missing, this reads as false, so only intents that set the flag
        // explicitly take the deep-link path.
        boolean comesFromDeeplink = getIntent().getBooleanExtra("comes_from_deeplink", false);

        if (comesFromDeeplink) {
            // This runs before launcher.launch, so deep-link handling happens before the launcher
            // takes over.
            DeeplinkHelper.handleDeeplink(this);
        }

        ResultListener listener = new ResultListener(9);

        launcher.launch(this, userSession, null, listener);
    }
}
