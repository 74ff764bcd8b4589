/*
 * Builds event definitions for the message unblock bottom sheet being shown.
 */
package app.messaging;

public abstract class WellbeingMessageUnblockBottomSheetShownEvent {
    /**
     * Id 1741 continues after 1740; the array matches the other wellbeing definitions.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_message_unblock_bottom_sheet_shown",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            1741L
    );
}
