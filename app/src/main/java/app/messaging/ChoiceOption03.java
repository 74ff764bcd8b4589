/*
 * Returned by ChoiceOptionSet.getOption03; its media type and value come from
 * NodeEdgeReader.getDataType and CommonHelpers.getStringFieldTwo, not from keys.
 */
package app.messaging;

public final class ChoiceOption03   extends BaseModel2 implements getClassLoaderOf  {
  @Override
  public final AutofillDataType getMedia() {
    return NodeEdgeReader.getDataType(this);
  }

  @Override
  public final String getValue() {
    return CommonHelpers.getStringFieldTwo(this);
  }

  public ChoiceOption03(ElementNode node) {
    super(node);
  }
}
