package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its aliases.
 */
public interface AliasList extends GraphQlNodeMarker {
    ImmutableList getAliases();
}
