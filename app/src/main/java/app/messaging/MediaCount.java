/*
 * Count value read by key, with hasCount checking the same key so an unset count can be told apart
 * from a stored one.
 */
package app.messaging;

public final class MediaCount extends BaseModel2 implements MediaCountInfo {
  @Override
  public final int getCount() {
    return ModelRuntime.getIntField(106079);
  }

  @Override
  public final boolean hasCount() {
    return ModelRuntime.hasFieldValue(106079);
  }

  public MediaCount(ElementNode so) {
    super(so);
  }
}
