/*
 * Ties a PetAction to two maps, set and add. All three are compared, hashed and printed in that
 * order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.PetAction;

import java.util.Map;

public final class PetActionEffectConfig extends DataClassSuper {
   public PetAction action;
   public Map add;
   public Map set;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PetActionEffectConfig) {
            PetActionEffectConfig that = (PetActionEffectConfig)other;
            // action is compared with ==, not through Preconditions.areEqual, so two configs match
            // only when they hold the same PetAction reference. The two maps are compared through
            // Preconditions.areEqual.
            if (this.action == that.action && Preconditions.areEqual(this.set, that.set) && Preconditions.areEqual(this.add, that.add)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = ObjectHashes.scaledHash(this.action);
      // set is folded in before add, mirroring the equals order so equal configs hash alike.
      int combined = HashCodes.addHash(this.set, hash);
      return ObjectHashes.finishHash(this.add, combined);
   }

   @Override
   public String toString() {
      PetAction currentAction = this.action;
      Map setValues = this.set;
      StringBuilder builder = CollectionUtils2.startBuilder(currentAction, "PetActionEffectConfig(action=").append(", set=").append(setValues);
      return TraceUtils.appendWrapped(this.add, ", add=", builder);
   }

   public PetActionEffectConfig() {
      super(0);
   }
}
