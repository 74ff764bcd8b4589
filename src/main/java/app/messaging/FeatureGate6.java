/*
 * Returns true only when the flag check passes and the user is eligible. If the flag passes
 * without eligibility, it returns defaultValue when hideArchivedThreads is set and the sheet is
 * not hidden, and false otherwise.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class FeatureGate6 {
   public static final boolean isEnabled(FbUserSession userSession, final ArchiveEligibility archiveEligibility, final boolean hideArchivedThreads, final boolean defaultValue) {
      if (CoroutineErrors.isFlagEnabled(ContextUtil.getValue(archiveEligibility, 1), 72341435546149250L)) {
         if (ArchiveEligibility.isEligible(userSession)) {
            return true;
         }

         if (hideArchivedThreads && !((SheetController) ServiceLocator.getService(userSession, 115491)).isHidden()) {
            return defaultValue;
         }
      }

      return false;
   }
}
