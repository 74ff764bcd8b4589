/*
 * Exposes a display name through MessengerUtils.getLastName; AuthorHolderNode returns it as its
 * author child.
 */
package app.messaging;

public final class AuthorNode3 extends BaseModel2
  implements AuthorHolder4
{
  @Override
  public String getDisplayName()
  {
    return MessengerUtils.getLastName(this);
  }
  
  public AuthorNode3(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
