/*
 * Builds this event's EventDefinition array once during class initialization.
 */
package app.messaging;

public abstract class MomentsConsumerEventHolder {

   public static EventDefinition[] momentsConsumerEvents;


   static {
      String eventName = "messenger_moments_consumer";
      // Twenty-seven indices, each of 0 to 26 once, passed in this order.
      long[] fieldOrder = new long[]{9L, 10L, 19L, 1L, 6L, 0L, 11L, 22L, 5L, 12L, 13L, 7L, 3L, 14L, 4L, 15L, 24L, 26L, 25L, 23L, 16L, 21L, 8L, 17L, 18L, 20L, 2L};
      momentsConsumerEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 2368L);
   }
}
