/*
 * A node holding one text (a song's lyrics or display name). Its views read the same field under
 * one name or the other (text or display name); each name hands on to the other, so either one is
 * enough.
 */
package app.messaging;

public interface TextHolderViewA {
    default String getText() {
        return getDisplayName();
    }

    default String getDisplayName() {
        return getText();
    }
}
