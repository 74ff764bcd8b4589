/*
 * Dialog holding a state value, a user session and a dismiss listener; it adds no behavior of its
 * own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSheetDialog extends BaseDialog implements AnimationCallback {
    public int state;
    public FbUserSession session;
    public DismissListener3 dismissListener;

    public SessionSheetDialog(Context context) {
        super(context);
    }
}
