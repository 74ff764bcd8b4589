/*
 * The kind of a game's action result (ActionResult3.getActionResult), read from its GraphQL enum
 * field; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionResultKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
