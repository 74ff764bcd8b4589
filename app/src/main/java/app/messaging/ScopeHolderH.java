package app.messaging;

/**
 * A GraphQL node with: scope ref a.
 */
public interface ScopeHolderH extends GraphQlNodeMarker {
    ScopeHolderG getScopeRefA();
}
