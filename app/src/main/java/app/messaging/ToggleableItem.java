/*
 * Pairs an on/off flag with a factory that builds a header component on demand.
 * collectEnabledComponents filters on the flag before calling the factory, so disabled entries
 * never build anything. Equality and hashing use both the flag and the factory, and the factory is
 * compared by its own equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class ToggleableItem extends DataClassSuper {

   public final Function0 contentFactory;
   public final boolean enabled;


   public ToggleableItem(boolean enabled, Function0 contentFactory) {
      super(0);
      this.enabled = enabled;
      this.contentFactory = contentFactory;
   }

   @Override
   public int hashCode() {
      return HashHelpers.combine(this.contentFactory, BooleanHashHelper.hash(this.enabled));
   }

   @Override
   public boolean equals(Object other) {
      boolean var3 = true;
      if(this != other) {
         boolean var2;
         if(other instanceof ToggleableItem) {
            ToggleableItem var4 = (ToggleableItem)other;
            if(this.enabled == var4.enabled && NullChecks.areEqual(this.contentFactory, var4.contentFactory)) {
               var2 = var3;
            } else {
               var2 = false;
            }

            if(!var2) {
               return false;
            }
         } else {
            var2 = false;
            if(!var2) {
               return false;
            }
         }
      }

      return var3;
   }
}
