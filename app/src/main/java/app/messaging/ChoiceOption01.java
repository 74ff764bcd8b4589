/*
 * Built by ChoiceOptionSet.getOption01; media and value come from NodeEdgeReader.getDataType and
 * CommonHelpers.getStringFieldTwo, with no keys read here.
 */
package app.messaging;

public final class ChoiceOption01   extends BaseModel2 implements getLoggerService  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption01(ElementNode node) {
    super(node);
  }
}
