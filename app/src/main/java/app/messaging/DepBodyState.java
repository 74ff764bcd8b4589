/*
 * Captures a list of visible sections together with an empty-response flag, as a value compared,
 * hashed and printed on both.
 */
package app.messaging;

import java.util.List;

public final class DepBodyState {
   public List visibleSections;
   public boolean isEmptyResponse;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.DepBodyState) {
            app.messaging.DepBodyState state = (app.messaging.DepBodyState)other;
            // The section list is compared before the flag, and the check stops at the first
            // mismatch.
            if (!Equality.areEqual(this.visibleSections, state.visibleSections) || this.isEmptyResponse != state.isEmptyResponse) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Because visibleSections is a public mutable field, changing the list after storing this
      // state as a hash key changes the hash it was filed under.
      int hash = HashHelper.startHash(this.visibleSections);
      return BooleanHashHelper.addHash(this.isEmptyResponse, hash);
   }

   public String toString() {
      List visibleSections = this.visibleSections;
      boolean isEmptyResponse = this.isEmptyResponse;
      return ContinuationHelper.appendBoolean(", isEmptyResponse=", StringBuilders.withObject(visibleSections, "DepBodyState(visibleSections="), isEmptyResponse);
   }
}
