/*
 * Starts the null-state loader for the search controller when run. It does so only if the
 * controller still has a context, is in NULL_STATE and has a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MessagingTabbedSearchNullStateLoadRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessagingTabbedSearchFragment$ensureNullStateLoaderStarted$nullStateLoad$1";
    public final ComposerController this$0;

    public MessagingTabbedSearchNullStateLoadRunnable(ComposerController controller) {
        this.this$0 = controller;
    }

    public final void run() {
        // The pending field is cleared first, so the controller no longer holds this load even
        // when the checks below stop it.
        this.this$0.pendingNullStateLoad = null;
        if (this.this$0.getContext() != null && this.this$0.searchState == SearchState.NULL_STATE && this.this$0.getContext() != null) {
            FbUserSession fbUserSession = this.this$0.userSession;
            if (fbUserSession != null) {
                MessagingHelpers.getNullStateLoader(this.this$0).load(fbUserSession);
            }
        }
    }
}
