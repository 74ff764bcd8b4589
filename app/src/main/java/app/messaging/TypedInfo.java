/*
 * A GraphQL enum that the models read by name: IS_PARODY_AND_ACKNOWLEDGED marks a parody account
 * that the viewer acknowledged; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum TypedInfo {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    IS_PARODY_AND_ACKNOWLEDGED
}
