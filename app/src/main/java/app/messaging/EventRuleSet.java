/*
 * Wraps the rule groups for one event; a null array is rejected, but an empty one is allowed.
 */
package app.messaging;

public final class EventRuleSet {
    public final EventRuleGroup[] specs;

    public EventRuleSet(EventRuleGroup ... specs) {
        Preconditions2.checkNotNullAt((Object) specs, 0);
        this.specs = specs;
    }
}
