/*
 * Defers an auth call until call() is invoked. The session and the four strings, first to fourth,
 * go in that order to AuthOperations.callAuthOperation, and its result comes back untouched.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so callers get a plain Object and must cast the result themselves.
 */
public final class AuthTokenCallable implements Callable {
   public final AuthOperations operations;
   public final FbUserSession session;
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;

   public AuthTokenCallable(AuthOperations operations, FbUserSession fbUserSession, String str, String str2, String str3, String str4) {
      this.operations = operations;
      this.session = fbUserSession;
      this.first = str;
      this.second = str2;
      this.third = str3;
      this.fourth = str4;
   }

   @Override
   public final Object call() {
      return this.operations.callAuthOperation(this.session, this.first, this.second, this.third, this.fourth);
   }
}
