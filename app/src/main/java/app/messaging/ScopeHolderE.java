package app.messaging;

/**
 * A node with its scope e.
 */
public interface ScopeHolderE extends GraphQlNodeMarker {
    RootOwnerView getScopeE();
}
