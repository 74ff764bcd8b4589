/*
 * Views a node with an optional section child and a section title string. The child key is the
 * same one SummaryGroupHolderNode reads, viewed there as a SummaryGroupNode.
 */
package app.messaging;

public final class SectionHolderNode3 extends BaseModel2
  implements SectionHolderWrapper2
{
  @Override
  public SectionHolder getSection()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(768356679);
    // Only a non-null child is wrapped as SectionNode10.
    if (localElementNode != null) {
      return new SectionNode10(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getSectionTitle()
  {
    return modelRuntime.getStringField(146402121);
  }
  
  public SectionHolderNode3(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
