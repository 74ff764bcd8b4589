/*
 * Adds one level that wraps a group child as SummaryGroupNode, using the same key
 * SectionHolderNode3 reads for its section.
 */
package app.messaging;

public final class SummaryGroupHolderNode extends BaseModel2
  implements SummaryGroupWrapper
{
  @Override
  public SummaryGroupHolder getGroup()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(768356679);
    // A missing group child is passed on as null.
    if (localElementNode != null) {
      return new SummaryGroupNode(localElementNode);
    }
    return null;
  }
  
  public SummaryGroupHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
