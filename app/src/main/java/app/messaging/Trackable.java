/*
 * The common type of EmojiIconItem, MediaAttachment2 and XmaFlagPair.
 */
package app.messaging;

public interface Trackable {
}
