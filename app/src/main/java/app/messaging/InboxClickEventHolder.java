package app.messaging;

public abstract class InboxClickEventHolder {

   public static ColumnSpec[] inboxClickEvents;


   static {
      String eventName = "message_request_folder_in_inbox_click";
      // Holds each index 0 to 5 once; this is the same order as the action event.
      long[] fieldOrder = new long[]{1L, 0L, 4L, 2L, 3L, 5L};
      inboxClickEvents = ColumnSpec.createColumnSpecs(eventName, fieldOrder, 1, 1938L);
   }
}
