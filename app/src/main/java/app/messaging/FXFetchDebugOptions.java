/*
 * Holds two boolean debug switches as a value compared, hashed and printed on both.
 */
package app.messaging;

public final class FXFetchDebugOptions {
   public boolean disableAccountManager;
   public boolean useUnifiedContentProvider;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.FXFetchDebugOptions) {
            app.messaging.FXFetchDebugOptions options = (app.messaging.FXFetchDebugOptions)other;
            // Options are equal only when both flags match, so the two booleans give four distinct
            // states.
            if (this.disableAccountManager != options.disableAccountManager || this.useUnifiedContentProvider != options.useUnifiedContentProvider) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The first flag is hashed on its own and the second is folded in after it, in the same
      // field order equals uses.
      int hash = BooleanHashHelper.hash(this.disableAccountManager);
      return BooleanHashHelper.addHash(this.useUnifiedContentProvider, hash);
   }

   public String toString() {
      // Both flag values go to one formatter that places each after its own label.
      return Strings2.concatStringsTwoBooleans("FXFetchDebugOptions(disableAccountManager=", ", useUnifiedContentProvider=", ")", this.disableAccountManager, this.useUnifiedContentProvider);
   }
}
