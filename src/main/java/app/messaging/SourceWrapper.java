/*
 * Holds an AiBotImmersiveActiveFragment as a SourceSupplier and adds no methods of its own.
 */
package app.messaging;

public final class SourceWrapper implements SourceSupplier {
   public final AiBotImmersiveActiveFragment source;

   public SourceWrapper(AiBotImmersiveActiveFragment source) {
      this.source = source;
   }
}
