/*
 * Reads a single boolean field of the wrapped node as the enabled state.
 */
package app.messaging;

public final class EnabledWrapper extends BaseModel2 implements HasEnabled {
   @Override
   public boolean isEnabled() {
      return this.modelRuntime.getBoolean(-218127162);
   }

   public EnabledWrapper(ElementNode node) {
      super(node);
   }
}
