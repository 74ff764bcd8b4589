package app.messaging;

/**
 * The state of a flow (held by FlowStateHolder).
 */
public final class FlowState {
}
