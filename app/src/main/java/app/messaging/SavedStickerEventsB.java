/*
 * Counterpart of SavedStickerEvents that passes 1851 instead of -1 as the last argument.
 */
package app.messaging;

public abstract class SavedStickerEventsB {
    public static EventDefinition[] savedStickerEventsB = BooleanUtils2.newEventDefinitions(
            "messenger_saved_sticker_events",
            new long[]{0, 1},
            1,
            1851
    );
}
