/*
 * Holds a NoteViewerEntry session with a boxed retry count and a boxed deadline.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CandidateHolder extends DataClassSuper {
   public Long deadline;
   public Integer retryCount;
   public NoteViewerEntry session;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof CandidateHolder) {
               CandidateHolder state = (CandidateHolder)other;
               // session and deadline go through Equality.areEqual, while retryCount is compared
               // with ==.
               if (Equality.areEqual(this.session, state.session) && this.retryCount == state.retryCount && Equality.areEqual(this.deadline, state.deadline)) {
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
      // The retry count enters the hash through StatusStateCodeMapper.getStatusStateCode and is added
      // to the session hash. That sum times 31 plus the deadline hash is the result.
      return (HashHelpers.hashOrZero(this.session) + StatusStateCodeMapper.getStatusStateCode(this.retryCount)) * 31 + HashCodes.hashOrZero(this.deadline);
   }

   public CandidateHolder() {
      super(0);
   }
}
