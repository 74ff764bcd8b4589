/*
 * Adds one level between a summary list entry and a SummaryNode6. The child comes from a
 * CommonHelpers accessor.
 */
package app.messaging;

public final class SummaryHolderNode extends BaseModel2
  implements SummaryWrapper
{
  @Override
  public SummaryHolder8 getSummary()
  {
    ElementNode localElementNode = CommonHelpers.getObjectFieldOne(this);
    // Only a non-null child is wrapped; otherwise the getter returns null.
    if (localElementNode != null) {
      return new SummaryNode6(localElementNode);
    }
    return null;
  }
  
  public SummaryHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
