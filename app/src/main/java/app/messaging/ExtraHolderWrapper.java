/*
 * Returns an ExtraWrapper2 over an optional child of the wrapped node, or null when that child is
 * absent.
 */
package app.messaging;

public final class ExtraHolderWrapper extends BaseModel2 implements HasExtraHolder {
   @Override
   public HasExtra getExtraHolder() {
      ElementNode node = this.modelRuntime.getChild(-12855631);
      return node != null?new ExtraWrapper2(node):null;
   }

   public ExtraHolderWrapper(ElementNode node) {
      super(node);
   }
}
