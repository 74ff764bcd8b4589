/*
 * Created by ChoiceOptionSet.getOption06; behaves like every other option wrapper, delegating
 * media and value to NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption06   extends BaseModel2 implements illegalArgumentFormat5  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption06(ElementNode node) {
    super(node);
  }
}
