/*
 * Plain holder for a reply's ids, texts, position, timestamp and attachment. Only title and
 * subtitle get defaults.
 */
package app.messaging;

public final class ReplyMetadata {
    public String messageId;
    public String subtitle;
    public String threadId;
    public String senderId;
    public String replyToId;
    public int position;
    public Long timestampMs;
    public String title;
    public String body;
    public String contentType;
    public ReplyAttachment attachment;

    /**
     * Title and subtitle start as empty strings. Every other reference starts null and position
     * starts at 0.
     */
    public ReplyMetadata() {
        this.title = "";
        this.subtitle = "";
    }
}
