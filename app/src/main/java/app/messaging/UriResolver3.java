/*
 * The kind of resolver for a media size's uri, read from the GraphQL enum field by name. A value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum UriResolver3 {
	UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
