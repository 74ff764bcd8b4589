/*
 * Builds the EventDefinition array for removing a sticker from recents, once at class load.
 */
package app.messaging;

public abstract class RemoveRecentStickerEventHolder {

   public static EventDefinition[] removeRecentStickerEvents;


   static {
      String eventName = "msg_remove_sticker_from_recents";
      // Thirteen indices, 0 to 12: the favorite order with 12 inserted after 8.
      long[] fieldOrder = new long[]{5L, 2L, 9L, 8L, 12L, 7L, 6L, 1L, 4L, 3L, 11L, 0L, 10L};
      removeRecentStickerEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1879L);
   }
}
