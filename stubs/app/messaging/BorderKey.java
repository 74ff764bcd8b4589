/*
 * Stand-in for the maker's UI component framework (not available): the border colours of the design
 * system (a colour scheme resolves them).
 */
package app.messaging;

public enum BorderKey {
    PERSISTENT_UI,
    TEXT_INPUT_ACTIVE_INNER_BORDER,
    TEXT_INPUT_ACTIVE_OUTER_BORDER,
    TEXT_INPUT_ERROR_INNER_BORDER,
    TEXT_INPUT_ERROR_OUTER_BORDER,
    TEXT_INPUT_INACTIVE_INNER_BORDER,
    TEXT_INPUT_INACTIVE_OUTER_BORDER
}
