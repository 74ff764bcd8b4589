package app.messaging;

/**
 * A GraphQL node with: panel.
 */
public interface ScopeHolderL extends GraphQlNodeMarker {
    PanelHolder getPanel();
}
