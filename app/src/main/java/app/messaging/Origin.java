package app.messaging;

/**
 * What a permission-setting change came from: the user updating one setting, or a reset of all.
 */
public enum Origin {
    UPDATE,
    RESET
}
