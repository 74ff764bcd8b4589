/*
 * The session holder that an emoji picker cell (EmojiPickerItem) keeps with its emoji. Callers only
 * hold it and compare and hash it with the rest of the cell.
 */
package app.messaging;

public final class SessionNHolder {
}
