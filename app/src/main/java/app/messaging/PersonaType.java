/*
 * The kind of an AI persona, read from its GraphQL enum field by PersonaNode and PersonaRef; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PersonaType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
