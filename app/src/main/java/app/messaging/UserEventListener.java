/*
 * Start, stop, refresh, cancel, dismiss and clear-all signals, raw MotionEvent touches, and add,
 * remove or select of a single User.
 */
package app.messaging;

import android.view.MotionEvent;

import com.facebook.user.model.User;

public interface UserEventListener {
    void onCancel();

    void onClearAll();

    void onDismiss();

    void onRefresh();

    void onStart();

    void onStop();

    void onTouch(MotionEvent motionEvent);

    void onUserAdded(User user);

    void onUserRemoved(User user);

    void onUserSelected(User user);
}
