/*
 * Returned by ChoiceOptionSet.getOption19; its media and value come from
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, not keys.
 */
package app.messaging;

public final class ChoiceOption19   extends BaseModel2 implements nextEntryValue  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption19(ElementNode node) {
    super(node);
  }
}
