/*
 * IdeasState pairing a raw List of icebreakers with a SpotlightUnit; both fields decide equality
 * and hashing and both appear in the printed form Icebreakers(icebreakers=..., spotlightUnit=...).
 */
package app.messaging;

import java.util.List;

public final class IcebreakersState implements IdeasState {
   public List icebreakers;
   public SpotlightUnit spotlightUnit;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof IcebreakersState) {
         IcebreakersState state = (IcebreakersState) other;
         if (ObjectChecks.areEqual(this.icebreakers, state.icebreakers) && ObjectChecks.areEqual(this.spotlightUnit, state.spotlightUnit)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The list hash is computed first and then passed with spotlightUnit to
      // DataClassSupport.mixHash for the final value, so a change in either field can change the
      // result.
      int hash = DataClassSupport.hashList(this.icebreakers);
      return DataClassSupport.mixHash(this.spotlightUnit, hash);
   }

   @Override
   public String toString() {
      return ToStringHelper.appendLast(this.spotlightUnit, ", spotlightUnit=", CollectionFactory.beginWithPrefix(this.icebreakers, "Icebreakers(icebreakers="));
   }
}
