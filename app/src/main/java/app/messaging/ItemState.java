package app.messaging;

/**
 * The state of an action, block or link item, as the GraphQL enum gives it; the callers name no
 * state but UNSET_OR_UNRECOGNIZED_ENUM_VALUE, what a state this client does not know reads as.
 */
public enum ItemState implements CatalogBounds {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
