/*
 * The status enum that token settings read from their tree under the name Status, which the first
 * commit also gives to a model class (Status.java); it stands here under its own name. A value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum Status2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
