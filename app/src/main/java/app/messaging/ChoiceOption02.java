/*
 * Created by ChoiceOptionSet.getOption02; both getters delegate to NodeEdgeReader.getDataType and
 * CommonHelpers.getStringFieldTwo, so no key is read here.
 */
package app.messaging;

public final class ChoiceOption02   extends BaseModel2 implements getMobileConfigBoolean  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption02(ElementNode node) {
    super(node);
  }
}
