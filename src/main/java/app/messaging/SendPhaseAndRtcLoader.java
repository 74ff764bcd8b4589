/*
 * Its static initializer calls values() on MsgrQuicksnapSendPhase and SendStage. $redex_init_class
 * is only set to null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

// forces initialization of the classes below
public abstract class SendPhaseAndRtcLoader {
   public static final SendPhaseAndRtcLoader $redex_init_class;

   static {
      $redex_init_class = null;
      MsgrQuicksnapSendPhase.values();
      SendStage.values();
   }
}
