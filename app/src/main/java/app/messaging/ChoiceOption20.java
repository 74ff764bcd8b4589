/*
 * Built by ChoiceOptionSet.getOption20; no key is read here, as media and value come from
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo.
 */
package app.messaging;

public final class ChoiceOption20   extends BaseModel2 implements runtimeExceptionWithCause  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption20(ElementNode node) {
    super(node);
  }
}
