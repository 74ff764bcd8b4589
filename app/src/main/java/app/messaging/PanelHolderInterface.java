package app.messaging;

/**
 * A GraphQL node with: panel.
 */
public interface PanelHolderInterface extends GraphQlNodeMarker {
    ButtonGroupInterface getPanel();
}
