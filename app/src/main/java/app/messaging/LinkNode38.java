/*
 * Exposes a URI string read through ContinuationHelper.getUri; ExternalLinkNode2 uses it for its
 * link child.
 */
package app.messaging;

public final class LinkNode38 extends BaseModel2
  implements UriHolder
{
  @Override
  public String getUri()
  {
    return ContinuationHelper.getUri(this);
  }
  
  public LinkNode38(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
