package app.messaging;

/**
 * A node that holds a scope flag view.
 */
public interface ScopeHolderB extends GraphQlNodeMarker {
    FlagView getScopeB();
}
