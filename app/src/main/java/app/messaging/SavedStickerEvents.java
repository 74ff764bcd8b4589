/*
 * Same event name and long array as SavedStickerEventsB, but built with -1 as the last argument.
 */
package app.messaging;

public abstract class SavedStickerEvents {
    public static EventDefinition[] savedStickerEvents = BooleanUtils2.newEventDefinitions(
            "messenger_saved_sticker_events",
            new long[]{0, 1},
            1,
            -1
    );
}
