/*
 * Adds one level over a captioned child, wrapping it as CaptionedNode only when the runtime
 * returns a node.
 */
package app.messaging;

public final class CaptionHolderNode extends BaseModel2
  implements GifType
{
  @Override
  public CaptionedHolder getCaptioned()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-1724798685);
    // An absent child returns null, not a CaptionedNode with no data.
    if (localElementNode != null) {
      return new CaptionedNode(localElementNode);
    }
    return null;
  }
  
  public CaptionHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
