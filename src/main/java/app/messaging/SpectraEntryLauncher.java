/*
 * Starts SpectraCreationActivity from an Activity context. The session's mAuthToken, the launch
 * source, a badge flag and an optional requester id go in as intent extras.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.spectra.activity.SpectraCreationActivity;

public abstract class SpectraEntryLauncher {
    public static final void launchCreationFlow(Context context, FbUserSession fbUserSession, SpectraLaunchSource spectraLaunchSource, String str, boolean z) {


            // A context that is not an Activity only logs and returns, so nothing is launched.
            if (!(context instanceof Activity)) {
                Logger4.logInfo("SpectraEntryLauncher", "Context is not an Activity; cannot launch spectra creation flow.");
                return;
            }

            String str2 = AuthTokenProvider.getViewerContext(fbUserSession).mAuthToken;
            // The token must be non-null, and this check runs before any intent is built.
            Preconditions2.checkNotNullResult(str2);
            Intent newIntent = CoroutineUtils.newIntent(context, SpectraCreationActivity.class);
            newIntent.putExtra("spectra_guardian_token", str2);
            newIntent.putExtra(StringTable12.lookupString(235), spectraLaunchSource.value);
            // The badge flag is sent as the string 1 or 0, and requester_user_id is left out when
            // str is null.
            newIntent.putExtra("has_new_badge", z ? "1" : "0");
            if (str != null) {
                newIntent.putExtra("requester_user_id", str);
            }
            MessagingHelpers.startActivityWithIntent(context, newIntent);

    }
}
