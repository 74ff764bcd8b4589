/*
 * Starts from BaseModel2.getPrimaryTree and wraps that node as ApplicationWrapper; a null tree
 * gives a null result.
 */
package app.messaging;

public final class ApplicationHolderWrapper extends BaseModel2 implements HasApplicationHolder {
   @Override
   public HasApplication getApplicationHolder() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new ApplicationWrapper(node):null;
   }

   public ApplicationHolderWrapper(ElementNode node) {
      super(node);
   }
}
