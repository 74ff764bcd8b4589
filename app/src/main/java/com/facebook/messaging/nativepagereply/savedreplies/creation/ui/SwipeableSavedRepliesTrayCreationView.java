package com.facebook.messaging.nativepagereply.savedreplies.creation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * The tray view in which a page creates, edits or deletes a saved reply. While a save or delete
 * runs the view is pending: it takes no input. When the storage reports a failure the tasks that
 * the callback posts reset that state and show the failure.
 */
public class SwipeableSavedRepliesTrayCreationView extends FrameLayout {
    public SwipeableSavedRepliesTrayCreationView(Context context) {
        super(context);
    }

    public SwipeableSavedRepliesTrayCreationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Leaves the pending state: the view and its fields take input again. */
    public void resetPendingState() {
        setEnabled(true);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(true);
        }
    }

    /** Tells the user that the save or delete failed, with the failure's message when it has one. */
    public void showFailure(Throwable error) {
        String message = error.getLocalizedMessage();
        Toast.makeText(getContext(), message != null ? message : error.toString(), Toast.LENGTH_LONG).show();
    }
}
