/*
 * Builds event definitions for the end of the community chat join flow.
 */
package app.messaging;

public abstract class CommunitiesChatJoinFlowEndEvent {
    /**
     * The fourteen-entry array holds each of 0 to 13 exactly once.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "msgr_communities_chat_join_flow_end",
            new long[]{7L, 2L, 1L, 5L, 6L, 13L, 9L, 8L, 10L, 0L, 4L, 3L, 11L, 12L},
            1,
            1670L
    );
}
