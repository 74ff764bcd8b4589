package app.messaging;

/**
 * The data of one attachment of a message: its key (pk), its place among the message's
 * attachments, its type, the token of its content, its MIME type and its size in bytes.
 */
public class AttachmentData {
    public long pk;
    public int index;
    public int type;
    public String contentToken;
    public String mimeType;
    public long fileSize;
}
