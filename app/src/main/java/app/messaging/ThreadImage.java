/*
 * Read-only view of an image node. Alt text, description and footer text are read by key, and the
 * name is read through ContinuationHelper with this model.
 */
package app.messaging;

public final class ThreadImage extends BaseModel2 implements ImageInfo6 {
  @Override
  public final String getAltText() {
    return ModelRuntime.getStringField(509082976);
  }

  @Override
  public final String getDescription() {
    return ModelRuntime.getStringField(715085077);
  }

  @Override
  public final String getFooterText() {
    return ModelRuntime.getStringField(1902653363);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.getNameField(this);
  }

  public ThreadImage(ElementNode so) {
    super(so);
  }
}
