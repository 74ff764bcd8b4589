/*
 * Groups a handler, a user session and two service locators, so that work and its context can be
 * passed together.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

public final class HandlerHolder9 {
   public Handler handler;
   public FbUserSession session;
   public ServiceLocator7 first;
   public ServiceLocator7 second;
}
