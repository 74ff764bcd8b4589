/*
 * Views an external-link node as three label strings, an href string and an optional link child.
 * Strings are read by key and returned directly. The link child is wrapped as LinkNode38 only when
 * present.
 */
package app.messaging;

public final class ExternalLinkNode2 extends BaseModel2
  implements ExternalLinkLabels
{
  @Override
  public String getPrimaryLabel()
  {
    return modelRuntime.getStringField(2036780306);
  }
  
  @Override
  public String getSecondaryLabel()
  {
    return modelRuntime.getStringField(2045164741);
  }
  
  @Override
  public String getTertiaryLabel()
  {
    return modelRuntime.getStringField(-877259807);
  }
  
  @Override
  public UriHolder getLink()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(2042251018);
    // When the link child is absent, callers still have the href string read by its own key.
    if (localElementNode != null) {
      return new LinkNode38(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getHref()
  {
    return modelRuntime.getStringField(94842723);
  }
  
  public ExternalLinkNode2(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
