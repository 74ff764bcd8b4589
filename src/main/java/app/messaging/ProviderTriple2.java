/*
 * Holds a seventh bucket provider from AppUtils and two ComponentLocator providers, created in the
 * constructor in that order.
 */
package app.messaging;

public final class ProviderTriple2 {
   public final Provider4 bucket;
   public final Provider4 primary;
   public final Provider4 secondary;

   public ProviderTriple2() {
      this.bucket = AppUtils.createSeventhBucket();
      this.primary = ComponentLocator.of(16441);
      this.secondary = ComponentLocator.of(132095);
   }
}
