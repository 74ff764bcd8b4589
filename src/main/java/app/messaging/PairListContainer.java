/*
 * Wraps the optional child at one fixed key as a PairListHolder, returning null when the node
 * lacks it.
 */
package app.messaging;

public final class PairListContainer extends BaseModel2 implements PairListContainerBase {
   @Override
   public PairListHolderBase getPairList() {
      ElementNode child;
      return (child = node.getTreeField(2094798502)) != null?new PairListHolder(child):null;
   }

   public PairListContainer(ElementNode node) {
      super(node);
   }
}
