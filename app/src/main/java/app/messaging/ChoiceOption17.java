/*
 * Built by ChoiceOptionSet.getOption17; media comes from NodeEdgeReader.getDataType and value from
 * CommonHelpers.getStringFieldTwo, with no keys here.
 */
package app.messaging;

public final class ChoiceOption17   extends BaseModel2 implements intToLong  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption17(ElementNode node) {
    super(node);
  }
}
