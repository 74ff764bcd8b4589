/*
 * Starts sessions for a user with a request and connection callbacks, and exposes an Android
 * Context and a request code setter.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionHost {
   default void startSession(FbUserSession p1, SessionConfig p2, SessionRequest p3, ConnectionCallbacks p4) {
   }
   /**
    * Deprecated variant that has no SessionConfig argument. New callers should use startSession.
    */
   @Deprecated
   default void startLegacySession(FbUserSession p1, SessionRequest p2, ConnectionCallbacks p3) {
   }
   default void setRequestCode(int p1) {
   }
   default Context getContext() {
       return null;
   }

    void post(Runnable r);

    void setEnabled(boolean enabled);
}
