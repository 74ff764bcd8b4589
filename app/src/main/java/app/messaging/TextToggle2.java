/*
 * Node interface pairing text with an isEnabled boolean; ToggleItemList returns it.
 */
package app.messaging;

public interface TextToggle2 extends GraphQlNodeMarker {
    String getText();
    boolean isEnabled();
}
