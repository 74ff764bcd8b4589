/*
 * The category enum that profile and thread models read from their trees; STANDARD is the category
 * that onboarding starts from. A value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CategoryEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STANDARD
}
