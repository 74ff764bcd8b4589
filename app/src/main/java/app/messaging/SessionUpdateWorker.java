/*
 * Pushes the worker's session into a SessionUpdater when the worker's required states hold, and
 * matches only in that case.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SessionUpdateWorker implements Matcher {
   public final Provider4 configProvider;

   @NeverInline
   public SessionUpdateWorker() {
      this.configProvider = ColorSchemeProvider2.of(132033);
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      if(worker.meetsRequiredStates()) {
         ((SessionUpdater)this.configProvider.get()).update(worker.getSession());
         return true;
      } else {
         return false;
      }
   }
}
