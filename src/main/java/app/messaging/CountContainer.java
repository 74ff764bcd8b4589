/*
 * Pairs an optional CountHolder13 at a fixed key with an optional IdNameHolder2 taken from
 * BaseModel2.getChildTree. Each getter returns null when its subtree is missing.
 */
package app.messaging;

public final class CountContainer extends BaseModel2 implements CountContainerBase {
   @Override
   public CountHolder getCountHolder() {
      ElementNode child;
      return (child = node.getTreeField(1417340362)) != null?new CountHolder13(child):null;
   }

   @Override
   public IdNameHolder getIdNameHolder() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new IdNameHolder2(child):null;
   }

   public CountContainer(ElementNode node) {
      super(node);
   }
}
