/*
 * The GraphQL enum of the field keyed 728566923, read by name from the tree models. It holds only
 * DEFAULT, the fallback the models name, so every value read reads as it.
 */
package app.messaging;

public enum RangeEntityType {
    DEFAULT
}
