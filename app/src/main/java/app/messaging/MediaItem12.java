/*
 * Media list entry that reports its id and name through the inherited field getters.
 */
package app.messaging;

public final class MediaItem12 extends GraphQlTree implements MediaItemData {
   public MediaItem12(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }

   @Override
   public String getName() {
      return this.getNameField();
   }
}
