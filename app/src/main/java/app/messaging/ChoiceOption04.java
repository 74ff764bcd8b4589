/*
 * Option wrapper built by ChoiceOptionSet.getOption04; both values are delegated to
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, with no keys here.
 */
package app.messaging;

public final class ChoiceOption04   extends BaseModel2 implements illegalArgumentFormat  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption04(ElementNode node) {
    super(node);
  }
}
