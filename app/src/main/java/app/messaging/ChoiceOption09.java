/*
 * Created by ChoiceOptionSet.getOption09; both getters hand this wrapper to
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo instead of reading keys.
 */
package app.messaging;

public final class ChoiceOption09   extends BaseModel2 implements illegalStateIndexed  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption09(ElementNode node) {
    super(node);
  }
}
