/*
 * Created by ChoiceOptionSet.getOption21, the last option; media and value are delegated to
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, with no keys here.
 */
package app.messaging;

public final class ChoiceOption21   extends BaseModel2 implements getStringFormatted  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption21(ElementNode node) {
    super(node);
  }
}
