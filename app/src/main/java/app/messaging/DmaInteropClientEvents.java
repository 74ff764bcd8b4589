/*
 * Event definitions built at class load from the event name, a three-entry long array, 1 and 1988.
 */
package app.messaging;

public abstract class DmaInteropClientEvents {
    public static EventDefinition[] dmaEvents = BooleanUtils2.newEventDefinitions(
            "msgr_dma_interop_client_events",
            new long[]{1, 2, 0},
            1,
            1988
    );
}
