/*
 * Holds a presence reference, an untyped payload, a pending flag and a long timestamp.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PendingPresenceState extends DataClassSuper {
   public boolean isPending;
   public Object payload;
   public PresenceRef presence;
   public long timestamp;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof PendingPresenceState) {
               PendingPresenceState state = (PendingPresenceState)other;
               // presence and payload go through Equality.areEqual. The flag and the timestamp are
               // primitives compared with ==, so only an exact timestamp match counts.
               if (Equality.areEqual(this.presence, state.presence) && Equality.areEqual(this.payload, state.payload) && this.isPending == state.isPending && this.timestamp == state.timestamp) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The seed is (presence hash + payload hash) * 31, isPending is mixed into it, and the
      // timestamp is folded last through EventMatcher.hashLongInto.
      return EventMatcher.hashLongInto(this.timestamp, BooleanHashHelper.mixBooleanSeed(this.isPending, (HashHelpers.hashOrZero(this.presence) + HashCodes.hashOrZero(this.payload)) * 31));
   }

   public PendingPresenceState() {
      super(0);
   }
}
