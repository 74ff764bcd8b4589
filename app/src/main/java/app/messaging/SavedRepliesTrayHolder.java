/*
 * Keeps the SwipeableSavedRepliesTrayKeyboardView passed in at construction, giving other code one
 * final handle to that keyboard tray view.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.savedreplies.keyboard.ui.SwipeableSavedRepliesTrayKeyboardView;

public final class SavedRepliesTrayHolder {
    public final SwipeableSavedRepliesTrayKeyboardView trayView;

    public SavedRepliesTrayHolder(SwipeableSavedRepliesTrayKeyboardView swipeableSavedRepliesTrayKeyboardView) {
        this.trayView = swipeableSavedRepliesTrayKeyboardView;
    }
}
