/*
 * The kind of a suggestion unit, read from its GraphQL enum field by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. PYMK units update the header badge
 * (BranchingLambda).
 */
package app.messaging;

public enum SuggestionKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PYMK
}
