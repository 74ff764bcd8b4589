package app.messaging;

/**
 * A GraphQL node with: scope c.
 */
public interface ScopeHolderC extends GraphQlNodeMarker {
    ListView2 getScopeC();
}
