package app.messaging;

/**
 * A GraphQL node with: scope h.
 */
public interface ScopeHolderI extends GraphQlNodeMarker {
    MediaSetSpec getScopeH();
}
