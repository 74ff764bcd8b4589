/*
 * Wraps a node holding an integer count, a label string and an optional UriHolder25 child.
 */
package app.messaging;

public final class CountHolder13 extends BaseModel2 implements CountHolder {
   @Override
   public UriHolder getCountBlock() {
      ElementNode child;
      return (child = node.getTreeField(909240569)) != null?new UriHolder25(child):null;
   }

   @Override
   public int getCount() {
      return node.getIntField(106079);
   }

   @Override
   public String getLabel() {
      return node.getStringField(134243535);
   }

   @Override
   public boolean hasCount() {
      return node.hasFieldValue(106079);
   }

   public CountHolder13(ElementNode node) {
      super(node);
   }
}
