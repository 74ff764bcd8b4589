/*
 * Exposes an id read through ContinuationHelper.getId; OwnerNode11 returns it as its owner node.
 */
package app.messaging;

public final class IdentifiedNode8 extends BaseModel2
  implements IdentifiedHolder
{
  @Override
  public String getId()
  {
    return ContinuationHelper.getId(this);
  }
  
  public IdentifiedNode8(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
