package app.messaging;

/**
 * The actions on offer for planning a poll (MutablePollPlanningActionsHolder holds them).
 */
public final class PollPlanningActions {
}
