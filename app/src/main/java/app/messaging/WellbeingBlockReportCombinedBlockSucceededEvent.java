/*
 * Builds event definitions for a successful block in the combined block-and-report flow.
 */
package app.messaging;

public abstract class WellbeingBlockReportCombinedBlockSucceededEvent {
    /**
     * Id 2358 follows the failed-block event's 2357; the array matches its siblings.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_report_combined_block_succeeded",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2358L
    );
}
