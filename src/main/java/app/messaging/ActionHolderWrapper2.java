/*
 * Returns an ActionWrapper5 over an optional child of the wrapped node, or null when that child is
 * missing.
 */
package app.messaging;

public final class ActionHolderWrapper2 extends BaseModel2 implements HasActionHolder {
   @Override
   public HasAction getActionHolder() {
      ElementNode node = this.modelRuntime.getChild(-1113654106);
      return node != null?new ActionWrapper5(node):null;
   }

   public ActionHolderWrapper2(ElementNode node) {
      super(node);
   }
}
