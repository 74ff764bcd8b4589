package app.messaging;

/**
 * Node interface pairing a status text string with an isSelected boolean.
 */
public interface ToggleableItem2 extends GraphQlNodeMarker {
    String getStatusText();
    boolean isSelected();
}
