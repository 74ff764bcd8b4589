package app.messaging;

/**
 * A GraphQL node with: scope list.
 */
public interface ScopeListHolder extends GraphQlNodeMarker {
    ScopeList getScopeList();
}
