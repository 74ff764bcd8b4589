/*
 * A node with: bylines and segments.
 * Its nodes read getBylines/getSegments under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BylineList2 extends GraphQlNodeMarker {
    default ImmutableList getBylines() {
        return getSegments();
    }

    default ImmutableList getSegments() {
        return getBylines();
    }
}
