/*
 * Builds event definitions for the full block bottom sheet being shown.
 */
package app.messaging;

public abstract class WellbeingFullBlockBottomSheetShownEvent {
    /**
     * Built once at class load; the array lists 0 to 7 in a fixed order.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_full_block_bottom_sheet_shown",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            1738L
    );
}
