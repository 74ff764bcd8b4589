/*
 * The kinds of emoji that the emoji catch game counts, each with its own score in the game's map.
 */
package app.messaging;

public enum EmojiKind {
    NORMAL,
    PREMIUM,
    WHALE,
    JELLYFISH,
    SHARK,
    TRASH
}
