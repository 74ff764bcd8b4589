/*
 * Created by ChoiceOptionSet.getOption15; media and value come from NodeEdgeReader.getDataType and
 * CommonHelpers.getStringFieldTwo, with no keys read here.
 */
package app.messaging;

public final class ChoiceOption15   extends BaseModel2 implements zeroLong  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption15(ElementNode node) {
    super(node);
  }
}
