/*
 * Fills a saved-replies tray from an asynchronous load. The first reply in a non-empty result
 * becomes the tray's selected reply, and the tray is then rebound for the session. A load error
 * shows a toast through the session's toast presenter. Empty results change nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;

import java.util.List;

public final class SavedRepliesLoadCallback implements SavedRepliesLoadListener {
    public final FbUserSession session;
    public final SwipeableSavedRepliesTrayCreationView trayView;

    public SavedRepliesLoadCallback(
            FbUserSession fbUserSession, SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView) {
        this.trayView = swipeableSavedRepliesTrayCreationView;
        this.session = fbUserSession;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onLoaded(List savedReplies) {
        // An empty list leaves the tray and its current selection untouched, the same as onEmpty.
        if (!savedReplies.isEmpty()) {
            SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = this.trayView;
            FbUserSession fbUserSession = this.session;
            // The selected reply is set before bind is called, so the rebind runs with the newly
            // loaded first reply.
            swipeableSavedRepliesTrayCreationView.selectedReply = ThreadViewHelper.getItemAt(savedReplies, 0);
            SwipeableSavedRepliesTrayCreationView.bind(fbUserSession, swipeableSavedRepliesTrayCreationView);
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastPresenter toastPresenter = MontageUtils.getInjectedService(this.session);
        // The toast uses the tray view's context and a fixed string resource; the error itself is
        // not shown.
        MontageUtils.showToast(this.trayView.getContext(), toastPresenter, 2132024427);
    }
}
