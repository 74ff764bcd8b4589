/*
 * Records that the chat-head side NUX was shown and refreshes the controller.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatHeadSideNuxSaveRunnable implements Runnable {
    public final ChatHeadNuxController controller;
    public final FbUserSession session;

    public ChatHeadSideNuxSaveRunnable(final FbUserSession session, final ChatHeadNuxController controller) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final void run() {
        final ChatHeadNuxController controller = this.controller;
        // The preference is committed before sideNuxShowing is cleared and refresh is called, so
        // the stored flag is set by the time refresh runs.
        final PrefsEditor edit = controller.prefs.edit();
        edit.putBoolean(PrefKeys.sideNuxShown, true);
        edit.commit();
        controller.sideNuxShowing = false;
        controller.refresh();
    }
}
