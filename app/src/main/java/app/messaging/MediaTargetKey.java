/*
 * Key view that exposes only an id, read through ContinuationHelper.
 */
package app.messaging;

public final class MediaTargetKey extends BaseModel2 implements MediaTargetKeyInfo {
  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public MediaTargetKey(ElementNode so) {
    super(so);
  }
}
