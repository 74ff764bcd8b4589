/*
 * A source reference that lists its users; some models read the list as getUsers and others as
 * toList (the same field), so each name hands on to the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SourceRefJ extends GraphQlNodeMarker {
    default ImmutableList getUsers() {
        return toList();
    }

    default ImmutableList toList() {
        return getUsers();
    }
}
