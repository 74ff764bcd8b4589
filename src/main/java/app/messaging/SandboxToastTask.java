/*
 * Shows the activity's sandbox new-game toast for the current user session when run; nothing
 * happens when no toast exists.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicksilver.webviewprocess.QuicksilverWebViewActivity;

public final class SandboxToastTask implements Runnable {
    public final QuicksilverWebViewActivity activity;

    public SandboxToastTask(QuicksilverWebViewActivity quicksilverWebViewActivity) {
        this.activity = quicksilverWebViewActivity;
    }

    @Override
    public final void run() {
        SandboxNewGameToast sandboxToast = this.activity.sandboxToast;
        if (sandboxToast != null) {
            FbUserSession fbUserSession = this.activity.userSession;
            // The session is treated as a required late-initialised property: a null session
            // raises an uninitialised-property error and the toast is not shown.
            if (fbUserSession != null) {
                sandboxToast.show(fbUserSession);
            } else {
                CoroutineUtils.throwUninitializedProperty();
                throw ThrowHelper.createAndThrow();
            }
        }
    }
}
