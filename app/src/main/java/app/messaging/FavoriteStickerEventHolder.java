/*
 * Builds this click event's EventDefinition array once at class load.
 */
package app.messaging;

public abstract class FavoriteStickerEventHolder {

   public static EventDefinition[] favoriteStickerEvents;


   static {
      String eventName = "msg_click_favorite_sticker";
      // Twelve indices, 0 through 11 each once; the unfavorite holder passes the identical order.
      long[] fieldOrder = new long[]{5L, 2L, 9L, 8L, 7L, 6L, 1L, 4L, 3L, 11L, 0L, 10L};
      favoriteStickerEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1877L);
   }
}
