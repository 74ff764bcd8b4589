/*
 * Reads a minimum and a maximum double from two separate keys; nothing here checks that the
 * minimum is at most the maximum.
 */
package app.messaging;

public final class MeasureNode   extends BaseModel2 implements MeasureApi  {
  @Override
  public final double getMinValue() {
    return treeReader.getDoubleField(-1439978388);
  }

  @Override
  public final double getMaxValue() {
    return treeReader.getDoubleField(137365935);
  }

  public MeasureNode(ElementNode node) {
    super(node);
  }
}
