/*
 * Loading this class runs LazyMode.fromCode(2) and MsgrQuicksnapEndReason.values().
 * $redex_init_class is only ever null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;

// forces initialization of the classes below
public abstract class EndReasonLoader {
   public static final EndReasonLoader $redex_init_class;

   static {
      $redex_init_class = null;
      LazyMode.fromCode(2);
      MsgrQuicksnapEndReason.values();
   }
}
