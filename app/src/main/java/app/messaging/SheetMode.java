/*
 * The audience that a story is shared with: the public, friends, or a custom list; UNSET when no
 * audience is stored. The preference screen stores it by name and reads it back with valueOf.
 */
package app.messaging;

public enum SheetMode {
    UNSET,
    PUBLIC,
    FRIENDS,
    CUSTOM
}
