/*
 * Views a search-result node that may hold one of several typed children: a product item, an
 * external URL, an event, a life event or a page. Each getter asks the runtime for a child by a
 * type-name string together with a key. It wraps a non-null result in the matching view and
 * otherwise returns null. Getters do not depend on one another and may be called in any order.
 */
package app.messaging;

public final class SearchResultNode extends BaseModel2
  implements SearchResultHolder
{
  @Override
  public TextStyleSource getProductItem()
  {
    // The type name and the key are passed together to getNamedNode. A null result skips wrapping,
    // so an absent product item reads as null.
    ElementNode localElementNode = modelRuntime.getNamedNode("GroupCommerceProductItem", 638661096);
    if (localElementNode != null) {
      return new TextStyle5(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getTypeName()
  {
    // Reports the runtime's type name for this node, which callers can compare with the names the
    // getters below pass to getNamedNode.
    return modelRuntime.getTypeName();
  }
  
  @Override
  public LabelSource22 getExternalUrl()
  {
    ElementNode localElementNode = modelRuntime.getNamedNode("ExternalUrl", 514783620);
    if (localElementNode != null) {
      return new LabelHolderB(localElementNode);
    }
    return null;
  }
  
  @Override
  public IconStyleSource getEvent()
  {
    ElementNode localElementNode = modelRuntime.getNamedNode("Event", 67338874);
    if (localElementNode != null) {
      return new IconStyle(localElementNode);
    }
    return null;
  }
  
  @Override
  public LifeEventHolder getLifeEvent()
  {
    ElementNode localElementNode = modelRuntime.getNamedNode("LifeEventExperience", 1986275560);
    if (localElementNode != null) {
      return new LifeEventNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public PageHolder5 getPage()
  {
    ElementNode localElementNode = modelRuntime.getNamedNode("Page", 2479791);
    if (localElementNode != null) {
      return new PageNode11(localElementNode);
    }
    return null;
  }
  
  public SearchResultNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
