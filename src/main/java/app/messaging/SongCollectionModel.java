/*
 * Song collection with an optional item list and an integer total count; the count is read on its
 * own and not worked out from the list's size.
 */
package app.messaging;

public final class SongCollectionModel extends BaseModel2 implements countJewelTabContent {
   public SongCollectionModel(ElementNode node) {
      super(node);
   }

   @Override
   public SongItemList getItemList() {
      ElementNode node = this.ModelRuntime.getNode(-734364371);
      return node != null ? new SongItemListModel(node) : null;
   }

   @Override
   public int getTotalCount() {
      return this.ModelRuntime.getInt(1106770299);
   }
}
