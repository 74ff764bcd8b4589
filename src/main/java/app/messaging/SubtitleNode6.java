/*
 * Exposes one text string through MessengerUtils.getDisplayName; SectionNode10 returns it as its
 * subtitle node.
 */
package app.messaging;

public final class SubtitleNode6 extends BaseModel2
  implements SubtitleHolder
{
  @Override
  public String getSubtitle()
  {
    return MessengerUtils.getDisplayName(this);
  }
  
  public SubtitleNode6(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
