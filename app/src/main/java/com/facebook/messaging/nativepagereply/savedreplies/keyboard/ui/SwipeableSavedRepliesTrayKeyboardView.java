/*
 * The keyboard tray view that shows a page's saved replies; SavedRepliesTrayHolder keeps one.
 */
package com.facebook.messaging.nativepagereply.savedreplies.keyboard.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeableSavedRepliesTrayKeyboardView extends FrameLayout {
    public SwipeableSavedRepliesTrayKeyboardView(Context context) {
        super(context);
    }
}
