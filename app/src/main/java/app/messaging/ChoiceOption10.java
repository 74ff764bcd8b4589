/*
 * Returned by ChoiceOptionSet.getOption10; its media and value are delegated to
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, reading no key itself.
 */
package app.messaging;

public final class ChoiceOption10   extends BaseModel2 implements illegalStateWithName  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption10(ElementNode node) {
    super(node);
  }
}
