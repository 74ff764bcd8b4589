/*
 * Returned by ChoiceOptionSet.getOption07; media comes from NodeEdgeReader.getDataType and value
 * from CommonHelpers.getStringFieldTwo, so only the interface type differs.
 */
package app.messaging;

public final class ChoiceOption07   extends BaseModel2 implements illegalArgumentWithArgs  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption07(ElementNode node) {
    super(node);
  }
}
