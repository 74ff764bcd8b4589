/*
 * Exposes one text string, read through MessengerUtils.getDisplayName rather than a field key.
 */
package app.messaging;

public final class TextNode29 extends BaseModel2
  implements TextHolder
{
  @Override
  public String getText()
  {
    return MessengerUtils.getDisplayName(this);
  }
  
  public TextNode29(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
