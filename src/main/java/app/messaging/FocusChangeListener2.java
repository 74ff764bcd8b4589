/*
 * Routes a view's focus gain or loss to one of three behaviours, chosen by kind when the listener
 * is built. Kind 0 makes a popup follow focus. Kind 1 shows or hides the soft keyboard. Any other
 * kind logs an album-rename analytics click. The two Object slots change meaning with kind, so
 * callers must pass the matching types or the casts in onFocusChange throw ClassCastException.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    // Selects which of the bundled focus behaviours this instance runs.
    public final int kind;
    /**
     * Holds the PopupWindow for kind 0, the container View for kind 1, and the FbUserSession for
     * every other kind.
     */
    public final Object first;
    /**
     * Unused by kind 0; it holds the ImeController for kind 1 and the RenameDialogState for every
     * other kind.
     */
    public final Object second;

    public FocusChangeListener2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                PopupWindow popupWindow = (PopupWindow) this.first;
                // Gaining focus shows the popup anchored at the view and losing focus dismisses
                // it, so the popup is visible only while the view is focused.
                if (z) {
                    Preconditions2.checkNotNull(view);
                    PopupAnchorHelper.showAt(view, popupWindow);
                    return;
                }
                popupWindow.dismiss();
                return;
            case 1:
                if (z) {
                    // Asks the container for its focused descendant, which may be the container
                    // itself; if nothing is focused the event is ignored.
                    View findFocus = ((View) this.first).findFocus();
                    if (findFocus != null) {
                        InputMethodManager inputMethodManager = ((ImeController) this.second).inputManager;
                        if (inputMethodManager != null) {
                            // The flag value 2 is InputMethodManager.SHOW_FORCED.
                            inputMethodManager.showSoftInput(findFocus, 2);
                            return;
                        } else {
                            // A controller without an input manager is treated as an illegal state
                            // rather than skipped.
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    } else {
                        return;
                    }
                } else {
                    ImeController.hideKeyboard((ImeController) this.second);
                    return;
                }
            default:
                // Only focus gain is logged; losing focus does nothing for this kind.
                if (z) {
                    RenameDialogState renameDialogState = (RenameDialogState) this.second;
                    // The dialog's handle is opened before any of the dialog's arguments are read.
                    ServiceLocator7.ensureOpen(renameDialogState.handle);
                    FbUserSession fbUserSession = (FbUserSession) this.first;
                    SharedAlbumArgs sharedAlbumArgs = renameDialogState.args;
                    ThreadKey threadKey = sharedAlbumArgs.threadKey;
                    long j = sharedAlbumArgs.albumId;
                    Preconditions2.assertNotNull(threadKey);
                    AlbumAnalyticsLogger.log(AlbumAnalyticsEvents.ALBUM_RENAME_DIALOG, fbUserSession, threadKey, "text_input_title", "click", null, j);
                    return;
                }
                return;
        }
    }
}
