/*
 * Labelled item with start, end and count integers, each read separately by key. The count key
 * matches CountModel's, and the getters do not check the three values against each other.
 */
package app.messaging;

public final class CountedItemModel2 extends BaseModel2 implements CountedItem {
   public CountedItemModel2(ElementNode node) {
      super(node);
   }

   @Override
   public String getLabel() {
      return this.ModelRuntime.getString(-1195699723);
   }

   @Override
   public int getStart() {
      return this.ModelRuntime.getInt(1949198463);
   }

   @Override
   public int getEnd() {
      return this.ModelRuntime.getInt(419093924);
   }

   @Override
   public int getCount() {
      return this.ModelRuntime.getInt(94851343);
   }
}
