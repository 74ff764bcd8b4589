/*
 * Wraps a streak length in days as a value object whose equality and hash depend only on that int.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GadgetPetLandingProgression extends DataClassSuper {
   public int streakDays;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GadgetPetLandingProgression) {
            GadgetPetLandingProgression that = (GadgetPetLandingProgression)other;
            if (this.streakDays == that.streakDays) {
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
      // The hash is the streak count itself, so 7 days hashes to 7. Negative counts are accepted
      // and hash to themselves.
      return this.streakDays;
   }

   @Override
   public String toString() {
      return StringUtils2.concatStringIntString("GadgetPetLandingProgression(streakDays=", ")", this.streakDays);
   }

   public GadgetPetLandingProgression() {
      super(0);
   }
}
