/*
 * Count value read by key. hasCount checks the same key, which tells an unset count apart from a
 * stored one.
 */
package app.messaging;

public final class CountField extends BaseModel2 implements CountInfo {
  @Override
  public final int getCount() {
    return ModelRuntime.getIntField(106079);
  }

  @Override
  public final boolean hasCount() {
    return ModelRuntime.hasFieldValue(106079);
  }

  public CountField(ElementNode so) {
    super(so);
  }
}
