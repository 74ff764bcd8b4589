/*
 * The flag enum that status and flag models read from their trees under the name FlagValue, which
 * the first commit also gives to a model class (FlagValue.java); it stands here under its own name.
 * A value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum FlagValue5 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
