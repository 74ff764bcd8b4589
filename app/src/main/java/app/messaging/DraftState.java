/*
 * A composer draft as DraftViewModel reads it before sending: the conversation it goes to, its
 * title and text, whether it may be sent and whether it has been sent already.
 */
package app.messaging;

public class DraftState {
    public String conversationId;
    public String title;
    public String text;
    public boolean canSend;
    public boolean submitted;
}
