/*
 * Wraps a node whose only job is to reach an actor child and present it as an ActorNode11.
 */
package app.messaging;

public final class ActorWrapperNode extends BaseModel2
  implements ActorWrapperHolder
{
  @Override
  public ActorHolder getActor()
  {
    ElementNode localElementNode = NodeEdgeReader.readActorNode(this);
    // No null check is made here, so getActor always returns a wrapper even if the read yields no
    // node.
    return new ActorNode11(localElementNode);
  }
  
  public ActorWrapperNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
