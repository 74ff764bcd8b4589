/*
 * Returns an EnabledWrapper over an optional child of the wrapped node, or null when that child is
 * absent.
 */
package app.messaging;

public final class EnabledHolderWrapper extends BaseModel2 implements HasEnabledHolder {
   @Override
   public HasEnabled getEnabledHolder() {
      ElementNode node = this.modelRuntime.getChild(1283302526);
      return node != null?new EnabledWrapper(node):null;
   }

   public EnabledHolderWrapper(ElementNode node) {
      super(node);
   }
}
