/*
 * Collects the nine constants EVENT_1 through EVENT_9 into one shared set, built once.
 */
package app.messaging;

public abstract class HatchEventSet {

    public static final java.util.Set events;


    static {
        events = SetFactory2.of(new HatchEvent[]{HatchEvents.EVENT_1, HatchEvents.EVENT_2, HatchEvents.EVENT_3, HatchEvents.EVENT_4, HatchEvents.EVENT_5, HatchEvents.EVENT_6, HatchEvents.EVENT_7, HatchEvents.EVENT_8, HatchEvents.EVENT_9});
    }

}
