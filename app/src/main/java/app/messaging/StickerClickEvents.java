/*
 * Event definitions from the event name, a fourteen-entry permutation of 0 to 13, 1 and 839.
 */
package app.messaging;

public abstract class StickerClickEvents {
    public static EventDefinition[] stickerClickEvents = BooleanUtils2.newEventDefinitions(
            "msg_click_send_sticker",
            new long[]{7, 0, 9, 13, 8, 12, 1, 2, 5, 6, 3, 11, 4, 10},
            1,
            839
    );
}
