/*
 * The GraphQL enum that LargeNode.getLargeAf reads by name. It holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
 * the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum CatalogStateEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
