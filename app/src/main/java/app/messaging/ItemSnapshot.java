/*
 * Getters for an item's label, ButtonActionSpec source, IconType state and integer version.
 */
package app.messaging;

public interface ItemSnapshot {
    String getLabel();

    ButtonActionSpec getSource();

    IconType getState();

    int getVersion();
}
