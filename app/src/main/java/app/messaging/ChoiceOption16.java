/*
 * Returned by ChoiceOptionSet.getOption16; it reads no key, taking media and value from
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption16   extends BaseModel2 implements readBoxedLong  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption16(ElementNode node) {
    super(node);
  }
}
