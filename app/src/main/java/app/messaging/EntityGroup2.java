/*
 * Node interface that returns one immutable list of entity groups.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntityGroup2 extends GraphQlNodeMarker {
    ImmutableList getEntityGroups();
}
