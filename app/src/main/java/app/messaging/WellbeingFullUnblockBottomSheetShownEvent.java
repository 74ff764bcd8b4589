/*
 * Builds event definitions for the full unblock bottom sheet being shown.
 */
package app.messaging;

public abstract class WellbeingFullUnblockBottomSheetShownEvent {
    /**
     * Id 1739 sits next to the full block sheet's 1738; the array is shared.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_full_unblock_bottom_sheet_shown",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            1739L
    );
}
