package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its link entries.
 */
public interface LinkListLike extends GraphQlNodeMarker {
    ImmutableList getLinkEntries();
}
