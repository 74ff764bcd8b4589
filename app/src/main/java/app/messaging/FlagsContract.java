/*
 * The interface that FlagsRecord implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface FlagsContract {
    String getPlaceholderText();
    boolean isEditable();
    boolean isVisible();
}
