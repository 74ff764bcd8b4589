package app.messaging;

/**
 * The state of a flow (held by FlowStateHolder): the id of the user flow that points are marked
 * on, 0 while no flow is running.
 */
public final class FlowState {
    public long flowId;
}
