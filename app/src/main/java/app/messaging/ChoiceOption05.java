/*
 * Built by ChoiceOptionSet.getOption05; it reads no key itself, taking media from
 * NodeEdgeReader.getDataType and value from CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption05   extends BaseModel2 implements illegalArgumentFormat3  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption05(ElementNode node) {
    super(node);
  }
}
