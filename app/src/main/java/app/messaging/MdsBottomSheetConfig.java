/*
 * Pairs an expand behavior with header data as a bottom sheet configuration value, compared,
 * hashed and printed on both.
 */
package app.messaging;

public final class MdsBottomSheetConfig {
   public UtilityHolderQ expandBehavior;
   public HeaderData headerData;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.MdsBottomSheetConfig) {
            app.messaging.MdsBottomSheetConfig config = (app.messaging.MdsBottomSheetConfig)other;
            // The expandBehavior's own equals is called, so it must be non-null on this object.
            // The headerData goes through the shared comparison helper instead.
            if (!this.expandBehavior.equals(config.expandBehavior) || !Equality.areEqual(this.headerData, config.headerData)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The two hashes are summed, with headerData hashed by a different helper than
      // expandBehavior.
      return HashHelper.startHash(this.expandBehavior) + ArgChecks.hash(this.headerData);
   }

   public String toString() {
      UtilityHolderQ expandBehavior = this.expandBehavior;
      return ToStringHelper.appendLast(this.headerData, ", headerData=", StringBuilders.withObject(expandBehavior, "MdsBottomSheetConfig(expandBehavior="));
   }
}
