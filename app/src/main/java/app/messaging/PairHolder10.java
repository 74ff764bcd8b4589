/*
 * Wraps the subtree from BaseModel2.getChildTree as a PairContainer2, returning null when no child
 * exists.
 */
package app.messaging;

public final class PairHolder10 extends BaseModel2 implements PairHolder {
   @Override
   public PairContainer getPair() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new PairContainer2(child):null;
   }

   public PairHolder10(ElementNode node) {
      super(node);
   }
}
