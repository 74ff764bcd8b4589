/*
 * Reads the same three keys as ConfigNode7 and builds the same wrapper types. A change to one
 * class needs the matching change in the other if their results are to stay alike.
 */
package app.messaging;

public final class SettingsNode5 extends BaseModel2
  implements SettingsHolder
{
  @Override
  public PhotoSource getFirstConfig()
  {
    // A missing optional child gives null; no PhotoNode2 is built around an absent node.
    ElementNode localElementNode = modelRuntime.getOptionalNode(null, 1826937085);
    if (localElementNode != null) {
      return new PhotoNode2(localElementNode);
    }
    return null;
  }
  
  @Override
  public VideoSource getLayout()
  {
    // Always returns a VideoNode2 because the child is wrapped unconditionally.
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
  
  public SettingsNode5(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
