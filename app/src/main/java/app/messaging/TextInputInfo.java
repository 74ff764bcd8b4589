/*
 * A text input's placeholder and helper text, as ControlBundle.getTextInput returns it.
 */
package app.messaging;

public interface TextInputInfo {
    String getPlaceholder();

    String getHelperText();
}
