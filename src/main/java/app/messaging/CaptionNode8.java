/*
 * Exposes one text string through MessengerUtils.getDisplayName; RootNode8 returns it as its
 * caption node.
 */
package app.messaging;

public final class CaptionNode8 extends BaseModel2
  implements CaptionHolder
{
  @Override
  public String getCaption()
  {
    return MessengerUtils.getDisplayName(this);
  }
  
  public CaptionNode8(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
