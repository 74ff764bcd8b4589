/*
 * Locates its child with the static ElementNode.getNestedTree, given this wrapper, and wraps it as
 * a NamedContainer2 or returns null.
 */
package app.messaging;

public final class NamedContainerB extends BaseModel2 implements NamedContainerBase {
   @Override
   public NamedContainer3 getNamedContainer() {
      ElementNode child;
      return (child = ElementNode.getNestedTree(this)) != null?new NamedContainer2(child):null;
   }

   public NamedContainerB(ElementNode node) {
      super(node);
   }
}
