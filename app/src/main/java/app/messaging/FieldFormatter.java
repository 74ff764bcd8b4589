package app.messaging;

/**
 * The FieldFormatter interface generates displayable text from form fields.
 */
public interface FieldFormatter {
  /**
   * Returns displayable text representation of the given form field.
   *
   * @param formField the field to format
   * @return String representation of data
   */
  String formatField(FormField2 formField);

  /**
   * Returns whether the given form field is valid.
   *
   * @param formField the field to check
   * @return true if data is valid
   */
  boolean isFieldValid(FormField2 formField);
}
