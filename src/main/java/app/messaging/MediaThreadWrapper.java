/*
 * Wraps the node from BaseModel2.getThreadNode as a MediaThread, or returns null when there is
 * none.
 */
package app.messaging;

public final class MediaThreadWrapper extends BaseModel2 implements MediaThreadHolder {
  @Override
  public final MediaThreadInfo getThread() {
    ElementNode so = BaseModel2.getThreadNode(this);
    return so != null ? new MediaThread(so) : null;
  }

  public MediaThreadWrapper(ElementNode so) {
    super(so);
  }
}
