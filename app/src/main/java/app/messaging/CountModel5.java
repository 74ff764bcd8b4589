/*
 * Exposes a single integer count from the node, using the same key as CountedItemModel.
 */
package app.messaging;

public final class CountModel5 extends BaseModel2 implements CountNode2 {
   public CountModel5(ElementNode node) {
      super(node);
   }

   @Override
   public int getCount() {
      return this.ModelRuntime.getInt(94851343);
   }
}
