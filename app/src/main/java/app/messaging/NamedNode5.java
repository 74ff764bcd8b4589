/*
 * Option view with a key, a name and a type string; the name comes from
 * ContinuationHelper.getNameValue, and the other two come from keyed fields.
 */
package app.messaging;

public final class NamedNode5 extends BaseModel2 implements ShortLabelProvider {
  public NamedNode5(ElementNode view) {
    super(view);
  }

  @Override
  public String getKey() {
    return modelRuntime.getStringField(139876762);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getNameValue(this);
  }

  @Override
  public String getType() {
    return modelRuntime.getStringField(1782139041);
  }
}
