/*
 * Loading this class calls MsgrQuicksnapSendPhase.values(), which initializes that enum.
 * $redex_init_class stays null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

// forces initialization of the classes below
public abstract class SendPhaseLoader {
   public static final SendPhaseLoader $redex_init_class;

   static {
      $redex_init_class = null;
      MsgrQuicksnapSendPhase.values();
   }
}
