/*
 * Wraps the thread node obtained from BaseModel2.getThreadNode as a MessageThread, or returns null
 * when there is none.
 */
package app.messaging;

public final class ThreadWrapper2 extends BaseModel2 implements ThreadWrapper3 {
  @Override
  public final MessageThreadInfo getThread() {
    ElementNode so = BaseModel2.getThreadNode(this);
    return so != null ? new MessageThread(so) : null;
  }

  public ThreadWrapper2(ElementNode so) {
    super(so);
  }
}
