package app.messaging;

/**
 * The delegate that a SingleFieldWrapper keeps for its one field.
 */
public interface FieldDelegate {
}
