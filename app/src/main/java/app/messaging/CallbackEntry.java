/*
 * Holds a labelled start-to-end range with a Function1 callback, compared on all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function1;

public final class CallbackEntry extends DataClassSuper {
   public Function1 callback;
   public long end;
   public String label;
   public long start;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CallbackEntry) {
            CallbackEntry that = (CallbackEntry)other;
            // The two primitive longs are checked first, so mismatched ranges return false before
            // the label and callback are compared.
            if (this.end == that.end && this.start == that.start && Preconditions2.areEqual(this.label, that.label) && Preconditions2.areEqual(this.callback, that.callback)) {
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
      // The end hash seeds combineLong for start, which reverses the field order used in equals;
      // the label hash is then added, and the callback hash joins after a final *31.
      int endHash = StringFormatter3.hashLong(this.end);
      return (StringFormatter3.combineLong(this.start, endHash) + MiscUtils.hashCodeOrZero(this.label)) * 31 + StringFormatter3.hashObject(this.callback);
   }

   public CallbackEntry() {
      super(0);
   }
}
