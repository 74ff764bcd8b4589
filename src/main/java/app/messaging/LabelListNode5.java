/*
 * Wraps the child that ContinuationHelper finds for this model in a LabelListHolder2, or returns
 * null when there is none.
 */
package app.messaging;

public final class LabelListNode5 extends BaseModel2 implements LabelListNodeType {
   @Override
   public LabelListHolderType getLabelHolder() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (LabelListHolderType)(child != null?new LabelListHolder2(child):null);
   }

   public LabelListNode5(ElementNode node) {
      super(node);
   }
}
