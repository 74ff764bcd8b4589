/*
 * Groups an Android Handler, a user session and a ValueProvider, all directly writable.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

public final class HandlerSessionHolder {
    public Handler handler;
    public FbUserSession userSession;
    public ValueProvider holder;
}
