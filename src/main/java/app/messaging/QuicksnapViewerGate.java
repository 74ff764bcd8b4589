/*
 * Decides whether the quicksnap viewer may open, using flags looked up for the fragment's user
 * session.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public abstract class QuicksnapViewerGate {
   public static final boolean isAllowed(MsgrQuicksnapViewerFragment fragment) {
      FeatureFlags4 flags = (FeatureFlags4)ServiceLocator.getService(fragment.userSession, 164060);
      if (flags.enabled) {
         ViewerState state = (ViewerState)LazyProvider4.getManaged(flags.provider);
         // Refuses only when the flags are enabled and both primaryFlag and secondaryFlag are
         // true; for example, primary true and secondary false gives ENABLED, which passes.
         if (BooleanUtils2.isTrue(state.primaryFlag)
               && (BooleanUtils2.isTrue(state.primaryFlag) && BooleanUtils2.isTrue(state.secondaryFlag) ? IntConstants.DEFAULT : IntConstants.ENABLED) != IntConstants.ENABLED) {
            return false;
         }
      }

      return true;
   }
}
