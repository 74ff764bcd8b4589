/*
 * Holds a song collection fetched with getNonNullChild and wrapped in SongCollectionModel without
 * a null check.
 */
package app.messaging;

public final class SongCollectionHolderModel extends BaseModel2 implements SongCollectionHolder {
   public SongCollectionHolderModel(ElementNode node) {
      super(node);
   }

   @Override
   public countJewelTabContent getCollection() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1712147815);
      return new SongCollectionModel(node);
   }
}
