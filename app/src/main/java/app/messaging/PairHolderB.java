/*
 * Wraps the subtree from BaseModel2.getChildTree as a PairContainerB, and PairListHolder builds
 * one of these per list entry.
 */
package app.messaging;

public final class PairHolderB extends BaseModel2 implements PairHolderBBase {
   @Override
   public PairContainerBBase getPair() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new PairContainerB(child):null;
   }

   public PairHolderB(ElementNode node) {
      super(node);
   }
}
