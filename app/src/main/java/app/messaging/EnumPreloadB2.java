/*
 * Loading this class runs ContextualUnpauseResult.values(), which initializes that enum;
 * initMarker itself is always null.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ContextualUnpauseResult;

public abstract class EnumPreloadB2 {
   public static final EnumPreloadB2 initMarker = null;

   static {
      ContextualUnpauseResult.values();
   }
}
