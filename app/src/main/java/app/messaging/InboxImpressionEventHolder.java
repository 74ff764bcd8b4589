/*
 * Creates the impression event's EventDefinition array once when the class loads.
 */
package app.messaging;

public abstract class InboxImpressionEventHolder {

   public static EventDefinition[] inboxImpressionEvents;


   static {
      String eventName = "message_request_folder_in_inbox_impression";
      // Matches the click and action holders' index order exactly.
      long[] fieldOrder = new long[]{1L, 0L, 4L, 2L, 3L, 5L};
      inboxImpressionEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1940L);
   }
}
