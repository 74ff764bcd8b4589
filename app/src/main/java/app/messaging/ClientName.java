/*
 * The GraphQL enum of the "client_name" field, read by name from the tree models. It holds only
 * DEFAULT, the fallback the models name, so every value read reads as it.
 */
package app.messaging;

public enum ClientName {
    DEFAULT
}
