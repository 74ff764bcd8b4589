/*
 * A GraphQL enum field (a flag's kind or type) that models read by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which some models name DEFAULT.
 */
package app.messaging;

public enum FlagKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public static final FlagKind DEFAULT = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
