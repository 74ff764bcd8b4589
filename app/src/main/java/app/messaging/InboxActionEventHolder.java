/*
 * Builds this inbox action event's EventDefinition array once at class load.
 */
package app.messaging;

public abstract class InboxActionEventHolder {

   public static EventDefinition[] inboxActionEvents;


   static {
      String eventName = "message_request_folder_in_inbox_action";
      // Six indices, 0 to 5, in the same order as the click and impression holders.
      long[] fieldOrder = new long[]{1L, 0L, 4L, 2L, 3L, 5L};
      inboxActionEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1937L);
   }
}
