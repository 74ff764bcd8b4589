/*
 * Wraps a life-event node and gives typed views of its subject and item list. Each view is created
 * fresh on every call.
 */
package app.messaging;

public final class LifeEventNode extends BaseModel2
  implements LifeEventHolder
{
  @Override
  public UriSource4 getSubject()
  {
    ElementNode localElementNode = MessengerUtils.getMediaTree(this);
    if (localElementNode != null) {
      return new UriHolderE2(localElementNode);
    }
    return null;
  }
  
  @Override
  public ItemsHolder getItemList()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(109770997);
    // A null child is passed on as null, so callers must check before reading items.
    if (localElementNode != null) {
      return new ListItemsNode2(localElementNode);
    }
    return null;
  }
  
  public LifeEventNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
