/*
 * Describes a pet by name and id together with its mood and meters.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetMood;

public final class PetStatusState extends DataClassSuper {
   public Meters meters;
   public PetMood mood;
   public String petId;
   public String petName;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof PetStatusState) {
               PetStatusState state = (PetStatusState)other;
               // petName and petId are compared through Equality.areEqual, mood with ==, and
               // meters through Equality.areEqual. The check stops at the first field that
               // differs.
               if (Equality.areEqual(this.petName, state.petName) && Equality.areEqual(this.petId, state.petId) && this.mood == state.mood && Equality.areEqual(this.meters, state.meters)) {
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
      // The seed is (petName hash + petId hash) * 31, mood is combined into it, and meters is
      // combined last. A change to any compared field therefore goes into the hash.
      return HashHelpers.combineHash(this.meters, HashCodes.combineHash(this.mood, (HashHelpers.hashStringOrZero(this.petName) + CoroutineUtils.hashCodeOrZero(this.petId)) * 31));
   }

   public PetStatusState() {
      super(0);
   }
}
