/*
 * An immutable triple of a GarvoriaScreenQuery source, a CallbackFunction1 handler and a label
 * string. The constructor stores all three without any null checks, and equality requires all
 * three to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Binding2 extends DataClassSuper {
   public final GarvoriaScreenQuery source;
   public final CallbackFunction1 handler;
   public final String label;

   public Binding2(GarvoriaScreenQuery source, CallbackFunction1 handler, String label) {
      super(0);
      this.label = label;
      this.handler = handler;
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof Binding2)) {
               break notEqual;
            }

            Binding2 that = (Binding2)other;
            // The fields are compared in the order label, handler, source, and the first mismatch
            // short-circuits to false.
            if(!Preconditions2.areEqual(this.label, that.label) || !Preconditions2.areEqual(this.handler, that.handler) || !Preconditions2.areEqual(this.source, that.source)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The hash is built inside out. The label hash is the seed, handler is folded in next and
      // source last, mirroring the order equals uses.
      return CoroutineUtils.combineHash(this.source, StringFormatter3.combineHash(this.handler, CoroutineUtils.hashString(this.label)));
   }
}
