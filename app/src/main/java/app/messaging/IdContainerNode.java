/*
 * Reaches IdWrapperNode through getNestedTree, which takes only a class and tag; ListContainerNode
 * returns these nodes as list items.
 */
package app.messaging;

public final class IdContainerNode extends GraphQlTree implements IdLabelSource {
   public IdContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public IdLabelHolder getIdLabelHolder() {
      return (IdLabelHolder)this.getNestedTree(IdWrapperNode.class, 1807053810);
   }
}
