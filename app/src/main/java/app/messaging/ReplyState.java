/*
 * Holds reply collaborators, text, id, a raw set of ids, and draft and sending flags.
 */
package app.messaging;

public final class ReplyState {
  public CallSession2 replyStore;
  public SessionCloseEvent replyHandler;
  public String replyText;
  public String replyId;
  public java.util.Set replyIds;
  public boolean isDraft;
  public boolean isSending;
}
