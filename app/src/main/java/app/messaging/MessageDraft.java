package app.messaging;

/**
 * A message being composed: its text, the client id it is sent under, whether it is a tapped
 * reaction, and its attachment (null when it has none).
 */
public class MessageDraft {
    public String text;
    public String clientId;
    public boolean fromReaction;
    public Object attachment;

    public MessageDraft() {
    }

    public MessageDraft(int unused) {
    }
}
