/*
 * Bundles a view, a session and a Throwable into a Runnable so the failure handling can be posted
 * and run later. Run reads only the view and the error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;

// Resets the creation view and shows the failure passed to onFailure.
public final class SavedReplyCreateFailureTask implements Runnable {
    public final SwipeableSavedRepliesTrayCreationView view;
    public final FbUserSession session;
    /**
     * Passed unchanged to showFailure once the pending state is cleared.
     */
    public final Throwable error;
    public static final String __redex_internal_original_name = "SwipeableSavedRepliesTrayCreationView$createSavedReply$callback$1$onFailure$1";

    public SavedReplyCreateFailureTask(FbUserSession session, SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView, Throwable th) {
        this.view = swipeableSavedRepliesTrayCreationView;
        this.session = session;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = this.view;
        // The reset comes first, so the view leaves its pending state even if showFailure throws.
        swipeableSavedRepliesTrayCreationView.resetPendingState();
        swipeableSavedRepliesTrayCreationView.showFailure(this.error);
    }
}
