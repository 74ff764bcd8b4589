/*
 * The session and Android context that a media action (such as an upload) runs with.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaContext {
    public final FbUserSession session;
    public final Context context;

    public MediaContext(FbUserSession session, Context context) {
        this.session = session;
        this.context = context;
    }
}
