/*
 * Builds event definitions for the start of the community chat join flow.
 */
package app.messaging;

public abstract class CommunitiesChatJoinFlowStartEvent {
    /**
     * Id 1672 completes the run 1670 to 1672 shared by the join flow events.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "msgr_communities_chat_join_flow_start",
            new long[]{7L, 2L, 1L, 5L, 6L, 13L, 9L, 8L, 10L, 0L, 4L, 3L, 11L, 12L},
            1,
            1672L
    );
}
