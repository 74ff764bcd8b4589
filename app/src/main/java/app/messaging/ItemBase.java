package app.messaging;

/**
 * A node with: action label and enabled.
 */
public interface ItemBase extends GraphQlNodeMarker {
    String getActionLabel();

    boolean isEnabled();
}
