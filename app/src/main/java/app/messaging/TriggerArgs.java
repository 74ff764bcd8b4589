/*
 * The event that EventTriggerRunner fires through a component's event trigger; it carries no
 * values, its type alone tells the component what happened. The int constructor ignores its
 * argument.
 */
package app.messaging;

public final class TriggerArgs {
    public TriggerArgs(int marker) {
    }
}
