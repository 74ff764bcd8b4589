/*
 * Immutable wrapper around a single int value.
 */
package app.messaging;

public final class EventRuleKey {
    public final int value;

    public EventRuleKey(int value) {
        this.value = value;
    }
}
