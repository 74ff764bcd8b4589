/*
 * IdeasState holding a raw List of ideas; two states are equal when ObjectChecks.areEqual accepts
 * their lists, and the hash is the list's own hash, so element order matters.
 */
package app.messaging;

import java.util.List;

public final class InspirationState2 implements IdeasState {
   public List ideas;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof InspirationState2 && ObjectChecks.areEqual(this.ideas, ((InspirationState2) other).ideas);
      }
   }

   @Override
   public int hashCode() {
      return this.ideas.hashCode();
   }

   @Override
   public String toString() {
      return ToStrings.ofValue("Inspiration(ideas=", this.ideas);
   }
}
