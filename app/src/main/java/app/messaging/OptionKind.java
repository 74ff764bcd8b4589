package app.messaging;

/**
 * The kind of an option; a kind the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
 * and DEFAULT is the fallback that OptionsFields passes.
 */
public enum OptionKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT
}
