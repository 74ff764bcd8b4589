package app.messaging;

/**
 * A node that holds a scope flag view.
 */
public interface ScopeHolderB extends GraphQlNodeMarker {
    default FlagView getScopeB() { return null; }
    default ScopeHolder2 getScope() { return null; }
}
