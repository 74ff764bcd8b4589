/*
 * Exposes a header string through MessengerUtils.getLastName; SectionNode10 returns these as
 * section entries.
 */
package app.messaging;

public final class HeaderNode2 extends BaseModel2
  implements HeaderHolder4
{
  @Override
  public String getHeader()
  {
    return MessengerUtils.getLastName(this);
  }
  
  public HeaderNode2(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
