/*
 * Uses the same key as LabelNodeJ8's getLabel, exposed here through LabelSource32 instead.
 */
package app.messaging;

public final class LabelNodeJ9 extends BaseModel2 implements LabelSource32 {

  @Override
  public final String getLabel() {
    return this.TreeReader.getString(1615086568);
  }

  public LabelNodeJ9(ElementNode elementNode) {
    super(elementNode);
  }
}
