/*
 * Logs a NEW_MESSAGE action for the omnipicker fragment's user session when run. The session is
 * read from the fragment at run time, not when the runnable is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class OmniPickerSuggestionsSectionRunnable implements Runnable {

    public static final String __redex_internal_original_name = "OmniPickerFragment$getSuggestionsSectionBuilder$1$omnipickerSection$12";
    public final PendingOmnipickerFragment fragment;

    public OmniPickerSuggestionsSectionRunnable(PendingOmnipickerFragment pendingOmnipickerFragment) {
        this.fragment = pendingOmnipickerFragment;
    }

    public final void run() {
        PendingOmnipickerFragment pendingOmnipickerFragment = this.fragment;
        FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
        // With a null session nothing is logged, and the run ends quietly rather than failing.
        if (fbUserSession != null) {
            ServiceLocator7.ensureOpen(pendingOmnipickerFragment.loggerProvider);
            // The event goes through the static OmniLogger with a null third argument.
            OmniLogger.logEvent(ActionType.NEW_MESSAGE, fbUserSession, null);
        }
    }
}
