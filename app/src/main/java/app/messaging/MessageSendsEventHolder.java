package app.messaging;

public abstract class MessageSendsEventHolder {

   public static EventDefinition[] messageSendsEvents;


   static {
      String eventName = "message_sends_client";
      // Thirty-seven distinct indices, the highest being 37. createEventDefinitions receives them in
      // exactly this order.
      long[] fieldOrder = new long[]{0L, 1L, 27L, 26L, 2L, 31L, 23L, 3L, 35L, 25L, 4L, 30L, 24L, 6L, 7L, 8L, 28L, 37L, 9L, 18L, 19L,
            29L, 10L, 11L, 12L, 36L, 13L, 21L, 34L, 14L, 15L, 16L, 33L, 17L, 20L, 22L, 32L};
      messageSendsEvents = BooleanUtils2.createEventDefinitions(eventName, fieldOrder, 1, 1412L);
   }
}
