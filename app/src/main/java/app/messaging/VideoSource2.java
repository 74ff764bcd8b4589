/*
 * Read-only view of a source node, giving its id and name, both read through ContinuationHelper
 * with this model.
 */
package app.messaging;

public final class VideoSource2 extends BaseModel2 implements Source2 {
  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.getNameField(this);
  }

  public VideoSource2(ElementNode so) {
    super(so);
  }
}
