/*
 * A sticker send that the SendCallbacks are told about when it is sent, cancelled or retried.
 * The callbacks read nothing from it yet, so it has no members.
 */
package app.messaging;

public final class StickerSendRequest {
}
