/*
 * Built by ChoiceOptionSet.getOption14; its two getters call NodeEdgeReader.getDataType and
 * CommonHelpers.getStringFieldTwo rather than reading keys.
 */
package app.messaging;

public final class ChoiceOption14   extends BaseModel2 implements minusOneLong  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption14(ElementNode node) {
    super(node);
  }
}
