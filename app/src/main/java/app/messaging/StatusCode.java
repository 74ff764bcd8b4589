/*
 * The status of a counted or described item, read from the GraphQL enum field by name. A value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StatusCode {
	UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
