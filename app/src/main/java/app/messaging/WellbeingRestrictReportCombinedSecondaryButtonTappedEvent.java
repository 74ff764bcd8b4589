/*
 * Builds event definitions for the secondary button tap in combined restrict-and-report.
 */
package app.messaging;

public abstract class WellbeingRestrictReportCombinedSecondaryButtonTappedEvent {
    /**
     * The lowest id of the restrict group, 2386, with the shared eight-entry array.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_restrict_report_combined_secondary_button_tapped",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2386L
    );
}
