/*
 * Runs heap sanitizing for a non-empty session when a mobile config flag is on. It is skipped
 * while the cross-universe gate is pending but not active. Any Throwable makes the worker report
 * no match.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class HeapSanitizerProvider implements Matcher {
   public final Context appContext;
   public final Provider4 sessionManagerProvider;

   public HeapSanitizerProvider() {
      this.appContext = AppContextProvider.get();
      this.sessionManagerProvider = ColorSchemeProvider2.of(132939);
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      try {
         // An empty session skips all work but still returns true.
         if(!((FbUserSessionImpl)worker.getSession()).isAnonymous) {
            Provider4 gateProvider = this.sessionManagerProvider;
            // Inactive but pending means return early without sanitizing; other gate states
            // continue to the flag check.
            if(!((CrossUniverseGate)gateProvider.get()).getConfig().isActive && ((CrossUniverseGate)gateProvider.get()).getConfig().isPending) {
               return true;
            }

            if(CommonHelpers.getConfigBoolean(MobileConfigProvider.getAccess(), 72341233678229436L)) {
               // The second argument is passed as false.
               HeapSanitizerUtils.sanitize(this.appContext, false);
            }
         }

         return true;
      } catch (Throwable e) {
         return false;
      }
   }
}
