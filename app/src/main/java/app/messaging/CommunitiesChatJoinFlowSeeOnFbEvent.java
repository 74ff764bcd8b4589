/*
 * Builds event definitions for the see-elsewhere tap inside the community chat join flow.
 */
package app.messaging;

public abstract class CommunitiesChatJoinFlowSeeOnFbEvent {
    /**
     * Same fourteen-entry array as the start and end events; only name and id differ.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "msgr_communities_chat_join_flow_see_on_fb",
            new long[]{7L, 2L, 1L, 5L, 6L, 13L, 9L, 8L, 10L, 0L, 4L, 3L, 11L, 12L},
            1,
            1671L
    );
}
