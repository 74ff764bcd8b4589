/*
 * The GraphQL enum of a target set's mode (TargetSetModel.getMode), read by name. It holds only
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum TargetSetMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
