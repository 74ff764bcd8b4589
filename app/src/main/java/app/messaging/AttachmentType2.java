/*
 * Item kinds that a message's item providers add to its list: a reply to a note, a link preview,
 * or plain text for a shared link that gets no preview.
 */
package app.messaging;

public enum AttachmentType2 {
    NOTE_REPLY,
    LINK_PREVIEW,
    PLAIN_TEXT
}
