/*
 * Builds the unfavorite click event's EventDefinition array once at class load.
 */
package app.messaging;

public abstract class UnfavoriteStickerEventHolder {

   public static EventDefinition[] unfavoriteStickerEvents;


   static {
      String eventName = "msg_click_unfavorite_sticker";
      // Same twelve-index order as the favorite holder.
      long[] fieldOrder = new long[]{5L, 2L, 9L, 8L, 7L, 6L, 1L, 4L, 3L, 11L, 0L, 10L};
      unfavoriteStickerEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1878L);
   }
}
