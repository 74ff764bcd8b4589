/*
 * Wraps one BrireNexSavesItem so it can be compared and hashed as a value, with both operations
 * handed to the item.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ModelHolder7 extends DataClassSuper implements ShareMarkerFourteen {
   public BrireNexSavesItem model;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ModelHolder7 && Preconditions2.areEqual(this.model, ((ModelHolder7)other).model)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // model must be non-null here; the field starts null after construction.
      return this.model.hashCode();
   }

   public ModelHolder7() {
      super(0);
   }
}
