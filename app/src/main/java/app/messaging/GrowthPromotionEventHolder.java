/*
 * Creates the EventDefinition array for this promotion event once, at class initialization,
 * through BooleanUtils2.createEventDefinitions.
 */
package app.messaging;

public abstract class GrowthPromotionEventHolder {

   public static EventDefinition[] growthPromotionEvents;


   static {
      String eventName = "messenger_growth_promotion_client_event";
      // Twenty-four indices, each of 0 to 23 once.
      long[] fieldOrder = new long[]{13L, 11L, 12L, 8L, 7L, 0L, 21L, 17L, 18L, 15L, 22L, 5L, 4L, 2L, 16L, 23L, 1L, 6L, 20L, 14L, 19L,
            9L, 10L, 3L};
      growthPromotionEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 2483L);
   }
}
