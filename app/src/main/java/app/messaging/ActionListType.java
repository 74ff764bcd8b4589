/*
 * A node with: targets and actions.
 * Its nodes read getTargets/getActions under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionListType extends GraphQlNodeMarker {
    default ImmutableList getTargets() {
        return getActions();
    }

    default ImmutableList getActions() {
        return getTargets();
    }
}
