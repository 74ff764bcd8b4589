/*
 * A node with: details and nodes.
 * Its nodes read getDetails/getNodes under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeListContainer extends GraphQlNodeMarker {
    default ImmutableList getDetails() {
        return getNodes();
    }

    default ImmutableList getNodes() {
        return getDetails();
    }
}
