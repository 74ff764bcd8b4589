/*
 * The GraphQL enum of the "context_provider_type" field, read by name from the tree models. It
 * holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the models name, so every value read
 * reads as it.
 */
package app.messaging;

public enum ContextProviderType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
