/*
 * Handles a failed close-friends feed reactions subscription. It passes the throwable to
 * Preconditions2.reportFailure, then logs it as a warning under its consistency tag.
 */
package app.messaging;

public final class CloseFriendsFeedReactionFailureHandler implements ResponseCallback {
   public static final CloseFriendsFeedReactionFailureHandler INSTANCE = new CloseFriendsFeedReactionFailureHandler();

   @Override
   public final void onFailure(Throwable throwable) {
      Preconditions2.reportFailure(throwable);
      Logger4.warn("CloseFriendsFeedReactionConsistency", "CF feedback reactions subscription failed", throwable);
   }
}
