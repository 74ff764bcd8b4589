/*
 * Builds event definitions for a failed block in the combined block-and-report flow.
 */
package app.messaging;

public abstract class WellbeingBlockReportCombinedBlockFailedEvent {
    /**
     * Shares the eight-entry array with its sibling events; id 2357 sets it apart.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_report_combined_block_failed",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2357L
    );
}
