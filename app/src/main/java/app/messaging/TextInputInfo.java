/*
 * The interface that TextInputHint implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TextInputInfo {
    String getHelperText();
    String getPlaceholder();
}
