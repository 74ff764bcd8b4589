/*
 * Creates the definitions for one named interaction event once at class load, passing a fixed
 * column order in which each index 0 through 8 appears exactly once.
 */
package app.messaging;

public abstract class EventArrayHolderC {
    public static EventDefinition[] events;

    static {
        long[] columnIds = new long[9];
        columnIds[0] = 3;
        columnIds[1] = 2;
        columnIds[2] = 0;
        columnIds[3] = 5;
        columnIds[4] = 8;
        columnIds[5] = 1;
        columnIds[6] = 7;
        columnIds[7] = 4;
        columnIds[8] = 6;
        events = BooleanUtils2.createEventDefinitions("msgr_friends_tab_interaction_event", columnIds, 1, 2457L);
    }
}
