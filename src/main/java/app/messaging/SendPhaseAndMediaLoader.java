/*
 * Loading this class calls values() on MsgrQuicksnapSendPhase and then on SendStage. The
 * constructor does nothing.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

// forces initialization of the classes below
public abstract class SendPhaseAndMediaLoader {
   public static final SendPhaseAndMediaLoader $redex_init_class;

   public SendPhaseAndMediaLoader() {
   }

   static {
      $redex_init_class = null;
      MsgrQuicksnapSendPhase.values();
      SendStage.values();
   }
}
