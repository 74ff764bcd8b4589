/*
 * List item of SummaryListNode that reaches SummaryNode2 through getNestedTree, which takes only
 * the class and tag.
 */
package app.messaging;

public final class SummaryWrapperNode extends GraphQlTree implements DetailProvider {
   public SummaryWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ActionLike getDetail() {
      return (ActionLike)this.getNestedTree(SummaryNode2.class, -1600335948);
   }
}
