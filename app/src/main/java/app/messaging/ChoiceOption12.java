/*
 * Created by ChoiceOptionSet.getOption12; media and value both come from the shared helpers
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption12   extends BaseModel2 implements illegalStateWithArgs  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption12(ElementNode node) {
    super(node);
  }
}
