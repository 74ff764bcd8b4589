/*
 * The GraphQL enum of the "supported_action_types" field, read by name from the tree models. It
 * holds only DEFAULT, the fallback the models name, so every value read reads as it.
 */
package app.messaging;

public enum SupportedActionType {
    DEFAULT
}
