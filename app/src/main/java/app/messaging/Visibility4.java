/*
 * The visibility enum that playlists, folders, actors and posts read from their trees under the
 * name Visibility, which the first commit also gives to a model class (Visibility.java); it stands
 * here under its own name. A value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum Visibility4 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
