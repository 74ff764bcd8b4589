/*
 * Thread key view that exposes only an id, read through ContinuationHelper.
 */
package app.messaging;

public final class ThreadKey4 extends BaseModel2 implements ThreadKeyInfo {
  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public ThreadKey4(ElementNode so) {
    super(so);
  }
}
