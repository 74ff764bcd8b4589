/*
 * Built by ChoiceOptionSet.getOption11; like its siblings, it takes media from
 * NodeEdgeReader.getDataType and value from CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption11   extends BaseModel2 implements illegalStateFormat3  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption11(ElementNode node) {
    super(node);
  }
}
