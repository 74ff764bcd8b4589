/*
 * A GraphQL enum field (the kind of a URL) that UrlFields reads; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum UrlType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
