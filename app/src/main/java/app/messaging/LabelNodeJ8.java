/*
 * Reads one string label by fixed key; LabelNodeJ9 reads the same key.
 */
package app.messaging;

public final class LabelNodeJ8 extends BaseModel2 implements LabelSource23 {

  @Override
  public final String getLabel() {
    return this.TreeReader.getString(1615086568);
  }

  public LabelNodeJ8(ElementNode elementNode) {
    super(elementNode);
  }
}
