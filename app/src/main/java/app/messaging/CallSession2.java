/*
 * Bundles what one call needs: a context, a user session, a CallController3, the call id string,
 * the rsys Call object and a LazyValue4.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.callmanager.gen.Call;

public final class CallSession2 {
    public Context context;
    public FbUserSession userSession;
    public CallController3 controller;
    public String callId;
    public Call call;
    public LazyValue4 logger;
}
