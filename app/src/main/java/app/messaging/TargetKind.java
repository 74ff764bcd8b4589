/*
 * The kind of a listing's target (the GraphQL enum that ListingStatusModel reads as its status
 * type); a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum TargetKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
