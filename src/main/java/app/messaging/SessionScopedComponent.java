/*
 * Base for components tied to one user session: it keeps the context, session and notifier and
 * builds its ComponentHelper from those same three values during construction, so helper is set
 * before any subclass constructor body runs.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionScopedComponent {
    public final Context context;
    public final Notifier2 notifier;
    public final FbUserSession session;
    public final ComponentHelper helper;

    public SessionScopedComponent(Context context, FbUserSession fbUserSession, Notifier2 notifier2) {
        this.context = context;
        this.notifier = notifier2;
        this.session = fbUserSession;
        KClassRef.of(getClass());
        this.helper = ComponentHelper.create(context, fbUserSession, notifier2);
    }
}
