/*
 * A node with: sessions and context set list.
 * Its nodes read getSessions/getContextSetList under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SessionListProvider extends GraphQlNodeMarker {
    default ImmutableList getSessions() {
        return getContextSetList();
    }

    default ImmutableList getContextSetList() {
        return getSessions();
    }
}
