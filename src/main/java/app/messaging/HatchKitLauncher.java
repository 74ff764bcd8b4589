/*
 * Checks a session object, builds an Android Intent from LaunchParams, and shows a View using a
 * ContentViewManager2 and a String.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public interface HatchKitLauncher {
    boolean checkSession(FbUserSession fbUserSession);

    Intent createIntent(Context context, LaunchParams launchParams);

    void showView(Context context, View view, FbUserSession fbUserSession, ContentViewManager2 contentViewManager2, String str);
}
