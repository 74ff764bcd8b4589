/*
 * Bundles a Function0 action with an enabled flag and a label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class DeferredAction3 extends DataClassSuper {
   public Function0 action;
   public boolean enabled;
   public String label;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeferredAction3) {
            DeferredAction3 that = (DeferredAction3)other;
            // The Function0 is compared as an object; nothing here invokes it.
            if (Preconditions2.areEqual(this.action, that.action) && this.enabled == that.enabled && Preconditions2.areEqual(this.label, that.label)) {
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
      int actionHash = CoroutineUtils.hashObject(this.action);
      // Hashing is a chain: the action hash seeds the enabled flag, and that result seeds the
      // label, so the three must be folded in this order to keep the same hash.
      return MessagingHelpers2.hashWithSeed(this.label, BooleanHashHelper.hashBooleanWithSeed(this.enabled, actionHash));
   }

   public DeferredAction3() {
      super(0);
   }
}
