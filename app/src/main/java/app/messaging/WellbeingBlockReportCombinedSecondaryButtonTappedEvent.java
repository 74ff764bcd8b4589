/*
 * Builds event definitions for the secondary button tap in combined block-and-report.
 */
package app.messaging;

public abstract class WellbeingBlockReportCombinedSecondaryButtonTappedEvent {
    /**
     * The same eight-entry array again, paired here with its own id, 2359.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_report_combined_secondary_button_tapped",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2359L
    );
}
