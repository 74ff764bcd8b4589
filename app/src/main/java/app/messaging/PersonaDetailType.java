/*
 * The GraphQL enum of a persona detail's type (PersonaDetailWrapper.getType), read by name. It holds
 * only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum PersonaDetailType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
