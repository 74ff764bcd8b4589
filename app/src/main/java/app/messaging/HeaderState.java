/*
 * Tracks an enabled flag together with a request id and a response id, held as a value that is
 * compared, hashed and printed on all three.
 */
package app.messaging;

public final class HeaderState {
   public boolean enabled;
   public String metagenRequestId;
   public String metagenResponseId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.HeaderState) {
            app.messaging.HeaderState state = (app.messaging.HeaderState)other;
            // The flag is checked first, so a mismatch there skips both string comparisons.
            if (this.enabled != state.enabled || !Equality.areEqual(this.metagenRequestId, state.metagenRequestId) || !Equality.areEqual(this.metagenResponseId, state.metagenResponseId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash starts from the flag, folds in the request id and then the response id, each
      // through its own helper, in the field order equals uses.
      int hash = HashCodes.hash(this.enabled);
      int combined = StringFormatter3.addStringHash(this.metagenRequestId, hash);
      return HashHelper.addHash(this.metagenResponseId, combined);
   }

   public String toString() {
      boolean enabled = this.enabled;
      String metagenRequestId = this.metagenRequestId;
      // The builder gets the flag and request id first, and the response id is appended last with
      // its label.
      return BooleanHelper.appendPair(", metagenResponseId=", this.metagenResponseId,
              ProviderFactory.startMessage("HeaderState(enabled=", enabled).append(", metagenRequestId=").append(metagenRequestId));
   }
}
