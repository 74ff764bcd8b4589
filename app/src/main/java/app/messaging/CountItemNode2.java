/*
 * Pairs an int count with its string label, both read directly from the wrapped node on every
 * call.
 */
package app.messaging;

public final class CountItemNode2 extends BaseModel2 implements CountItemProvider {
  public CountItemNode2(ElementNode view) {
    super(view);
  }

  @Override
  public int getCount() {
    return modelRuntime.getIntField(-89362049);
  }

  @Override
  public String getCountLabel() {
    return modelRuntime.getStringField(-664044242);
  }
}
