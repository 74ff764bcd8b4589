/*
 * Wraps its list child as SummaryListNode2, using the same key SectionNode10 reads for its author
 * list.
 */
package app.messaging;

public final class SummaryGroupNode extends BaseModel2
  implements SummaryGroupHolder
{
  @Override
  public SummaryListHolder getSummaryList()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(1258734948);
    // A null child returns null, so callers must check before reading summaries.
    if (localElementNode != null) {
      return new SummaryListNode2(localElementNode);
    }
    return null;
  }
  
  public SummaryGroupNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
