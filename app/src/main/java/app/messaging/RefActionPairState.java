/*
 * Pairs a VideoStory model and a ReactionSource2 handler with accept and dismiss callbacks, so the
 * four can be compared as one value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class RefActionPairState extends DataClassSuper {
   public ReactionSource2 handler;
   public Function0 onAccept;
   public Function0 onDismiss;
   public VideoStory model;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof RefActionPairState) {
               RefActionPairState state = (RefActionPairState)other;
               // The order is model, handler, onDismiss, onAccept, and both callbacks take part in
               // equality through Equality.areEqual.
               if (Equality.areEqual(this.model, state.model) && Equality.areEqual(this.handler, state.handler) && Equality.areEqual(this.onDismiss, state.onDismiss) && Equality.areEqual(this.onAccept, state.onAccept)) {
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
      // The seed is (model hash + handler hash) * 31, the onDismiss callback is combined into it,
      // and onAccept is combined last. A new callback instance that is not equal to the old one
      // therefore changes the hash.
      return HashHelpers.combineHash(this.onAccept, HashCodes.combineHash(this.onDismiss, (HashHelpers.hashOrZero(this.model) + HashCodes.hashOrZero(this.handler)) * 31));
   }

   public RefActionPairState() {
      super(0);
   }
}
