/*
 * Returns a single title string read under key 1814466875; SummaryNode2 holds this node.
 */
package app.messaging;

public final class TitleNode5 extends GraphQlTree implements TitleProvider3 {
   public TitleNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getTitle() {
      return this.getCachedNullableString(1814466875);
   }
}
