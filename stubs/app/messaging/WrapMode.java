/*
 * Stand-in for the maker's UI component framework (not available): whether a flex container
 * keeps its children on one line or wraps them onto more lines (in reverse line order for
 * WRAP_REVERSE).
 */
package app.messaging;

public enum WrapMode {
    NO_WRAP,
    WRAP,
    WRAP_REVERSE
}
