/*
 * Describes a player source by its PlayerOrigin, a session id string and a muted flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class PlayerSource2 extends DataClassSuper {
   public PlayerOrigin origin;
   public String sessionId;
   public boolean muted;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlayerSource2) {
            PlayerSource2 that = (PlayerSource2)other;
            // The origin is compared first, then the boolean, then the session id.
            if (Preconditions2.areEqual(this.origin, that.origin) && this.muted == that.muted && Preconditions2.areEqual(this.sessionId, that.sessionId)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The origin hash times 31 seeds hashBooleanWithSeed for muted, and the session id hash from
      // MessagingHelpers2 is added last without a multiplier.
      int originHash = StringFormatter3.hashObject(this.origin);
      return BooleanHashHelper.hashBooleanWithSeed(this.muted, originHash * 31) + MessagingHelpers2.safeHash(this.sessionId);
   }

   public PlayerSource2() {
      super(0);
   }
}
