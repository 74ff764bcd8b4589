/*
 * A node with an action (a pair of bounds) and its text (a unit). Its views read the same two
 * fields under one name or the other (action and action text, or bounds and unit); each name
 * hands on to the other, so either one is enough.
 */
package app.messaging;

public interface ActionHolder20 {
    default ActionPair3 getAction() {
        return getBounds();
    }

    default ActionPair3 getBounds() {
        return getAction();
    }

    default String getActionText() {
        return getUnit();
    }

    default String getUnit() {
        return getActionText();
    }
}
