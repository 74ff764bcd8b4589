/*
 * Views an owner node with an identified child and a display name. The child comes from
 * MessagingUiHelpers and is wrapped only when non-null.
 */
package app.messaging;

public final class OwnerNode11 extends BaseModel2
  implements OwnerHolder2
{
  @Override
  public IdentifiedHolder getOwnerNode()
  {
    ElementNode localElementNode = MessagingUiHelpers.getUserNode(this);
    if (localElementNode != null) {
      return new IdentifiedNode8(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getDisplayName()
  {
    // The display name is read by MessengerUtils.getLastName, the same helper AuthorNode3 and
    // HeaderNode2 use.
    return MessengerUtils.getLastName(this);
  }
  
  public OwnerNode11(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
