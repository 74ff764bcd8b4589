/*
 * Views a node with three children. Two of them are optional and are wrapped only when present.
 * The third is fetched through getNonNullChild and is always wrapped.
 */
package app.messaging;

public final class ConfigNode7 extends BaseModel2
  implements ConfigHolder
{
  @Override
  public PhotoSource getFirstConfig()
  {
    // getOptionalNode gets null as its first argument together with the key; a null result means
    // no first config.
    ElementNode localElementNode = modelRuntime.getOptionalNode(null, 1826937085);
    if (localElementNode != null) {
      return new PhotoNode2(localElementNode);
    }
    return null;
  }
  
  @Override
  public VideoSource getLayout()
  {
    // The child from getNonNullChild is wrapped without a check, so getLayout never returns null.
    ElementNode localElementNode = MessagingHelpers2.getNonNullChild(modelRuntime, -656522407);
    return new VideoNode2(localElementNode);
  }
  
  @Override
  public StickerSource getStyle()
  {
    ElementNode localElementNode = modelRuntime.getOptionalNode(null, -1167254563);
    if (localElementNode != null) {
      return new StickerNode(localElementNode);
    }
    return null;
  }
  
  public ConfigNode7(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
