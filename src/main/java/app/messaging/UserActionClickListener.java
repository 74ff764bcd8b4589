/*
 * Action-bar listener that, on a tap or a long press, fetches the user for the stored key and
 * session. The result is handed to a callback that holds the action handler, the friendship status
 * and the clicked view. Any action on that user runs in the callback once the fetch delivers a
 * result. Touch-down and visibility events are ignored.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;

public final class UserActionClickListener implements ActionBarClickListener {
    public final Context context;
    public final UserKey userKey;
    public final FbUserSession session;
    public final UserActionHandler actionHandler;
    public final FriendshipStatus friendshipStatus;

    @Override
    public final void onTouchDown() {
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
    }

    public UserActionClickListener(Context context, FbUserSession fbUserSession, UserActionHandler userActionHandler, FriendshipStatus friendshipStatus, UserKey userKey) {
        this.userKey = userKey;
        this.session = fbUserSession;
        this.context = context;
        this.friendshipStatus = friendshipStatus;
        this.actionHandler = userActionHandler;
    }

    @Override
    public final void onClick(View view, String str, int i) {
        Preconditions2.checkArgumentNotNull(view);
        // The view is captured by the callback, which is why a null view is rejected before the
        // fetch starts.
        BooleanUtils3.getUserLoader().fetch(this.context, this.session, this.userKey).addCallback(new FriendshipCallback(2, this.actionHandler, this.friendshipStatus, view));
    }

    @Override
    public final void onLongClick(View view, String str, String str2, int i) {
        Preconditions2.checkValueNotNull(view);
        // A long press does the same as a tap.
        onClick(view, str, i);
    }
}
