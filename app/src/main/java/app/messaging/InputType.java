package app.messaging;

/**
 * The variant of a form input; a DROPDOWN input is not editable and picks from options.
 */
public enum InputType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DROPDOWN
}
