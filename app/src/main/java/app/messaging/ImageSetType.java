/*
 * A GraphQL enum of the types an image set carries (ImageSet2 reads it); a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ImageSetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
