/*
 * Creates the definitions for one named impression event once at class load, passing a fixed
 * column order that lists each index 0 through 4 exactly once.
 */
package app.messaging;

public abstract class EventArrayHolderA {
    public static EventDefinition[] events;

    static {
        long[] columnIds = new long[5];
        columnIds[0] = 2;
        columnIds[1] = 0;
        columnIds[2] = 1;
        columnIds[3] = 3;
        columnIds[4] = 4;
        events = BooleanUtils2.createEventDefinitions("ctm_consumer_suggested_messages_feedback_impression", columnIds, 1, 2376L);
    }
}
