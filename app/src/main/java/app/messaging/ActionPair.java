/*
 * Immutable pairing of an action source with its options, both stored exactly as passed, including
 * null.
 */
package app.messaging;

public final class ActionPair {
    public final ActionSource3 action;
    public final ActionOptions2 options;

    public ActionPair(ActionSource3 action, ActionOptions2 options) {
        this.action = action;
        this.options = options;
    }
}
