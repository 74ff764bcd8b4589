/*
 * Holds an android.os.Handler, which posts work to its Looper's thread, with a session and five
 * ServiceLocator7 references declared out of numeric order.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

public final class HandlerHolder4 {
    public FbUserSession userSession;
    public Handler handler;
    public ServiceLocator7 source;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 thirdSource;
    public ServiceLocator7 fifthSource;
    public ServiceLocator7 fourthSource;
}
