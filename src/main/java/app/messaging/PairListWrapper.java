/*
 * Wraps the subtree from BaseModel2.getChildTree as a PairListContainer, and PairListCollection
 * builds one of these per list entry.
 */
package app.messaging;

public final class PairListWrapper extends BaseModel2 implements PairListWrapperBase {
   @Override
   public PairListContainerBase getPairListHolder() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new PairListContainer(child):null;
   }

   public PairListWrapper(ElementNode node) {
      super(node);
   }
}
