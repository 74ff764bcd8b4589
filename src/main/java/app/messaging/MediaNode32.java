/*
 * Wraps one media entry and exposes its actor child as an ActorNode7. The child is wrapped only
 * when the read returns non-null.
 */
package app.messaging;

public final class MediaNode32 extends BaseModel2
  implements MediaHolder
{
  @Override
  public ActorView getMedia()
  {
    ElementNode localElementNode = readActorField(this);
    if (localElementNode != null) {
      return new ActorNode7(localElementNode);
    }
    return null;
  }
  
  public MediaNode32(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
