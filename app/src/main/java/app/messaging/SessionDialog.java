/*
 * Dialog that carries a user session and two providers; its empty onBackPressed means the back key
 * never closes it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDialog extends BaseDialog implements ScrollCallback {
    public FbUserSession session;
    public Provider4 primaryProvider;
    public Provider4 secondaryProvider;

    @Override // android.app.Dialog
    public void onBackPressed() {
    }

    public SessionDialog(Context context) {
        super(context);
    }
}
