/*
 * Builds event definitions for a successful restrict in the combined restrict-and-report flow.
 */
package app.messaging;

public abstract class WellbeingRestrictReportCombinedRestrictSucceededEvent {
    /**
     * Id 2387 lies between the secondary tap's 2386 and the failure's 2388.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_restrict_report_combined_restrict_succeeded",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2387L
    );
}
