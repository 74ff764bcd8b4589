/*
 * Created by ChoiceOptionSet.getOption18; like every option wrapper, it delegates media and value
 * to NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption18   extends BaseModel2 implements nullPointerEndpoint  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption18(ElementNode node) {
    super(node);
  }
}
