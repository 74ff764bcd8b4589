/*
 * Mutable PollPlanningActions slot, null until set; the int constructor behaves like the empty
 * one.
 */
package app.messaging;

public final class MutablePollPlanningActionsHolder {
    public PollPlanningActions element;

    public MutablePollPlanningActionsHolder() {}

    public MutablePollPlanningActionsHolder(int i) {}
}
