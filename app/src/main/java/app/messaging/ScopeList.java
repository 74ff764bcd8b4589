package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its scopes.
 */
public interface ScopeList extends GraphQlNodeMarker {
    ImmutableList getScopes();
}
