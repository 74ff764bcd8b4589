/*
 * fromConsistentThread fills the caller's action-button params in place with a MESSAGE_THREAD
 * type, a nested message_thread payload and the button. It then returns a new object holding only
 * the given type under "result".
 */
package app.messaging;

public final class ThreadButtonResult extends LogParams2 {
  public ThreadButtonResult() {}

  public static ThreadButtonResult fromConsistentThread(
      final EnumValueProvider type, final LogParams2 consistentThreadActionButton, final LogParams2 button, final Object consistentThreadFbid) {
    consistentThreadActionButton.putEnum(ActionSource2.MESSAGE_THREAD, "type");
    EventPayloadVariant01 messageThread = new EventPayloadVariant01(0);
    // String.valueOf turns a null fbid into the text "null" instead of throwing.
    messageThread.putString("consistent_thread_fbid", String.valueOf(consistentThreadFbid));
    consistentThreadActionButton.putParams(messageThread, "message_thread");
    consistentThreadActionButton.putParams(button, "button");
    ThreadButtonResult result = new ThreadButtonResult(0);
    result.putEnum(type, "result");
    return result;
  }

  public ThreadButtonResult(int ignored) {}
}
