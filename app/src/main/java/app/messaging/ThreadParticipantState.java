/*
 * Ties a thread reference to its participant list and a muted flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadParticipantState extends DataClassSuper {
   public boolean isMuted;
   public List participants;
   public ThreadRef2 thread;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof ThreadParticipantState) {
               ThreadParticipantState state = (ThreadParticipantState)other;
               // Thread, participants and the muted flag are compared in that order, and a null or
               // foreign argument skips straight to same = false.
               if (Equality.areEqual(this.thread, state.thread) && Equality.areEqual(this.participants, state.participants) && this.isMuted == state.isMuted) {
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
      // The thread hash seeds the participants combination, and isMuted is mixed last. The hash
      // therefore reads the same three fields as equals, so equal states always share a hash.
      return BooleanHashHelper.mixBoolean(this.isMuted, HashCodes.combineHash(this.participants, HashHelpers.hashOrZero(this.thread)));
   }

   public ThreadParticipantState() {
      super(0);
   }
}
