/*
 * Heading item with a name from ContinuationHelper.getNameValue, a footer string, and an optional
 * heading child found through MessengerUtils.getSponsorTree, wrapped as a HeadingNode or returned
 * as null.
 */
package app.messaging;

public final class HeadingItemNode extends BaseModel2 implements HeadingItemProvider {
  public HeadingItemNode(ElementNode view) {
    super(view);
  }

  @Override
  public LabelHolderProvider getHeadingNode() {
    ElementNode child = MessengerUtils.getSponsorTree(this);
    return child != null ? new HeadingNode(child) : null;
  }

  @Override
  public String getName() {
    return ContinuationHelper.getNameValue(this);
  }

  @Override
  public String getFooter() {
    return modelRuntime.getStringField(-265713450);
  }
}
