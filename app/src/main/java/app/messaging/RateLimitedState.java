/*
 * IdeasState holding the ideas list together with an int rateLimitedUntil; both fields must match
 * for equality, and both feed the hash and the text.
 */
package app.messaging;

import java.util.List;

public final class RateLimitedState implements IdeasState {
   public List ideas;
   public int rateLimitedUntil;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RateLimitedState) {
         RateLimitedState state = (RateLimitedState) other;
         if (ObjectChecks.areEqual(this.ideas, state.ideas) && this.rateLimitedUntil == state.rateLimitedUntil) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The two parts are added with no multiplier: with equal idea lists, rateLimitedUntil values
      // 5 and 6 give hashes one apart, and a list hash one lower can cancel a rateLimitedUntil one
      // higher.
      return DataClassSupport.hashList(this.ideas) + this.rateLimitedUntil;
   }

   @Override
   public String toString() {
      return IntTail.close(", rateLimitedUntil=", CollectionFactory.beginWithPrefix(this.ideas, "RateLimited(ideas="), this.rateLimitedUntil);
   }
}
