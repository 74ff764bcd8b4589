/*
 * Returned by ChoiceOptionSet.getOption13; media and value are delegated to
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, not keys.
 */
package app.messaging;

public final class ChoiceOption13   extends BaseModel2 implements getThreadKeyId  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption13(ElementNode node) {
    super(node);
  }
}
