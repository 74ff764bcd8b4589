/*
 * Returns a CountWrapper2 over an optional child, or null when that child is absent.
 */
package app.messaging;

public final class CountHolderWrapper extends BaseModel2 implements HasCountHolder {
   @Override
   public HasCount getCountHolder() {
      ElementNode node = this.modelRuntime.getChild(-2024087276);
      return node != null?new CountWrapper2(node):null;
   }

   public CountHolderWrapper(ElementNode node) {
      super(node);
   }
}
