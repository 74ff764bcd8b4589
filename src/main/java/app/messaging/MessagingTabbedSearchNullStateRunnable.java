/*
 * Starts the null-state loader for the controller's user session when run, provided the controller
 * still has a context and a session. Unlike the pending-load runnable, it ignores the search state
 * and clears no pending field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MessagingTabbedSearchNullStateRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessagingTabbedSearchFragment$ensureNullStateLoaderStarted$1";
    public final ComposerController this$0;

    public MessagingTabbedSearchNullStateRunnable(ComposerController controller) {
        this.this$0 = controller;
    }

    public final void run() {
        if (this.this$0.getContext() != null) {
            FbUserSession fbUserSession = this.this$0.userSession;
            if (fbUserSession != null) {
                MessagingHelpers.getNullStateLoader(this.this$0).load(fbUserSession);
            }
        }
    }
}
