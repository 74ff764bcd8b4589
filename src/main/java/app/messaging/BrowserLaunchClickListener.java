/*
 * Opens a URL in the in-app browser using the session held by an ActivityHost. Both mode branches
 * do the same work and differ only in their trace identifiers. When the host has no session, the
 * click closes its trace section and returns without opening anything.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;

public final class BrowserLaunchClickListener implements View.OnClickListener {

    public final Object holder;
    /**
     * A value of 0 runs the first branch, and any other value runs the default branch.
     */
    public final int mode;
    /**
     * Declared as Object but always set from the constructor's Context parameter, then cast back
     * to Context on click.
     */
    public final Object context;
    public final String url;

    public BrowserLaunchClickListener(Context context, ActivityHost host, String url, int mode) {
        this.mode = mode;
        this.holder = host;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = TraceLogger2.begin(-755390667);
                ActivityHost host = (ActivityHost) this.holder;
                FbUserSession session = host.fbUserSession;

                // The session is read at click time rather than at construction, so a host that
                // gains a session later still opens the link.
                if (session == null) {
                    TraceLogger2.end(-424920171, i);
                    return;
                }

                MessengerBrowserLauncher launcher = UiHelpers.browserLauncher();
                ListUtils.openLink((Context) this.context, session, launcher, this.url);
                TraceLogger2.end(1541722488, i);
                break;
            }
            default: {
                int i = TraceLogger2.begin(1878415115);
                ActivityHost host = (ActivityHost) this.holder;
                FbUserSession session = host.fbUserSession;

                if (session == null) {
                    TraceLogger2.end(-1553465205, i);
                    return;
                }

                MessengerBrowserLauncher launcher = UiHelpers.browserLauncher();
                ListUtils.openLink((Context) this.context, session, launcher, this.url);
                TraceLogger2.end(1564895239, i);
                break;
            }
        }
    }
}
