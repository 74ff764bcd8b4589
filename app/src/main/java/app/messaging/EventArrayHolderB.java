/*
 * Creates the definitions for one named impression event once at class load, passing a fixed
 * column order that lists each index 0 through 6 exactly once.
 */
package app.messaging;

public abstract class EventArrayHolderB {
    public static EventDefinition[] events;

    static {
        long[] columnIds = new long[7];
        columnIds[0] = 2;
        columnIds[1] = 1;
        columnIds[2] = 4;
        columnIds[3] = 0;
        columnIds[4] = 6;
        columnIds[5] = 3;
        columnIds[6] = 5;
        events = BooleanUtils2.createEventDefinitions("msgr_friends_tab_event_impression", columnIds, 1, 2468L);
    }
}
