/*
 * Builds the EventDefinition array for these events once, when the class initializes.
 */
package app.messaging;

public abstract class HomebaseEventHolder {

   public static EventDefinition[] homebaseEvents;


   static {
      String eventName = "messenger_homebase_events";
      // Fifteen indices, 0 to 14 each once.
      long[] fieldOrder = new long[]{12L, 11L, 2L, 13L, 0L, 3L, 6L, 5L, 4L, 10L, 9L, 14L, 7L, 8L, 1L};
      homebaseEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 2480L);
   }
}
