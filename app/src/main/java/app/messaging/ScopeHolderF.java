package app.messaging;

/**
 * A GraphQL node with: scope f.
 */
public interface ScopeHolderF extends GraphQlNodeMarker {
    EdgeListSpec getScopeF();
}
