/*
 * Supplies primary, secondary, button, error and empty-state strings.
 */
package app.messaging;

public interface TextStrings {
   String getPrimaryText();
   String getSecondaryText();
   String getButtonText();
   String getErrorText();
   String getEmptyText();
}
