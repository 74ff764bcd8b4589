/*
 * Builder for three string fields, body, offline_threading_id and timestamp_ms. Each is written to
 * the inherited writer by setObjectNamed, with the field name given twice.
 */
package app.messaging;

public final class MessageBodyInput extends PollVoteBuilder {
    public void setBody(String b) {
        this.writer.setObjectNamed(b, "body", "body");
    }

    public void setOfflineThreadingId(String o) {
        this.writer.setObjectNamed(o, "offline_threading_id", "offline_threading_id");
    }

    public void setTimestampMs(String t) {
        this.writer.setObjectNamed(t, "timestamp_ms", "timestamp_ms");
    }

    public MessageBodyInput(GraphQlFieldWriter w) {
        super(w);
    }
}
