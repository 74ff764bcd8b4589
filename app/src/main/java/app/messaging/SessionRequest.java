/*
 * Immutable session request: a user session, a trace logger, a retry count and a timestamp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRequest {
   public final FbUserSession userSession;
   public final TraceLogger3 request;
   public final long timestamp;
   public final int retryCount;

   public SessionRequest(FbUserSession userSession, TraceLogger3 request, int retryCount, long timestamp) {
      // Only request is null-checked, so userSession may be null. The constructor takes retryCount
      // before timestamp.
      Preconditions2.checkParameterIsNotNull(request);
      this.userSession = userSession;
      this.request = request;
      this.timestamp = timestamp;
      this.retryCount = retryCount;
   }
}
