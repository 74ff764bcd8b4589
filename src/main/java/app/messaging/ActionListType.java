/*
 * An action list (ActionListNode3, ActionList6): its items, read as getActions or getTargets (the
 * same field), so each name hands on to the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionListType {
    default ImmutableList getActions() {
        return getTargets();
    }

    default ImmutableList getTargets() {
        return getActions();
    }
}
