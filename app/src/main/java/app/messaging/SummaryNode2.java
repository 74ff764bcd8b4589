/*
 * Gives a TitleNode5 child, an int and two strings, each under its own key. SummaryWrapperNode
 * reaches this node through getNestedTree, and SummaryListNode lists those wrappers.
 */
package app.messaging;

public final class SummaryNode2 extends GraphQlTree implements ActionLike {
   public SummaryNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public TitleProvider3 getTitleNode() {
      return (TitleProvider3)this.getCachedNullableTree(-708769478, TitleNode5.class, -1568400098);
   }

   @Override
   public int getSummaryCount() {
      return this.getIntValue(2129561852);
   }

   @Override
   public String getSummaryText() {
      return this.getCachedNullableString(1234304940);
   }

   @Override
   public String getSummaryLabel() {
      return this.getCachedNullableString(-891202214);
   }
}
