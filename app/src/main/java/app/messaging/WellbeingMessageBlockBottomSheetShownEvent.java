/*
 * Builds event definitions for the message block bottom sheet being shown.
 */
package app.messaging;

public abstract class WellbeingMessageBlockBottomSheetShownEvent {
    /**
     * The shared eight-entry array, paired with its own name and id, 1740.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_message_block_bottom_sheet_shown",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            1740L
    );
}
