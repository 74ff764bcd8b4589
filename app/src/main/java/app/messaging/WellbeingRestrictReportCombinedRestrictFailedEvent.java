/*
 * Builds event definitions for a failed restrict in the combined restrict-and-report flow.
 */
package app.messaging;

public abstract class WellbeingRestrictReportCombinedRestrictFailedEvent {
    /**
     * The shared eight-entry array, with id 2388; in this group the ids count downward.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_restrict_report_combined_restrict_failed",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2388L
    );
}
