package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Groups an Android Context, a user session and a WarpToggleButton. The constructor takes the
 * context first and the button last, which is the reverse of the field order.
 */
public final class ContextHolder27 {
    public final WarpToggleButton service;
    public final FbUserSession session;
    public final Context context;

    public ContextHolder27(Context context, FbUserSession session, WarpToggleButton service) {
        this.service = service;
        this.session = session;
        this.context = context;
    }
}
