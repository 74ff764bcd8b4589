/*
 * Built by ChoiceOptionSet.getOption08; no key is read here, since media and value come from
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption08   extends BaseModel2 implements illegalArgumentLenient  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption08(ElementNode node) {
    super(node);
  }
}
