/*
 * The catalog info enum that LargeNode and PagedDetailNode read under one key; the callers name no
 * value but UNSET_OR_UNRECOGNIZED_ENUM_VALUE, what a value this client does not know reads as.
 */
package app.messaging;

public enum CatalogInfoEnum implements CatalogInfo {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
