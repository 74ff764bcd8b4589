/*
 * Wraps the subtree from BaseModel2.getChildTree as a FlagNode32, and FlagNodeList2 creates one of
 * these per list entry.
 */
package app.messaging;

public final class FlagNodeHolder2 extends BaseModel2 implements FlagNodeHolder3 {
   @Override
   public FlagNode9 getFlagNode() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new FlagNode32(child):null;
   }

   public FlagNodeHolder2(ElementNode node) {
      super(node);
   }
}
