package app.messaging;

/**
 * How a page element check ended when it did not give a result: the script failed, it returned no
 * result object, or another error.
 */
public enum CheckElementStatus {
    ERROR,
    INVALID_RESULT,
    SCRIPT_FAILED
}
