/*
 * Views one range entry: an optional owner, two boolean flags and two ints. Every value is read
 * through helper classes rather than direct field keys, and each call rereads the runtime.
 */
package app.messaging;

public final class RangeNode5 extends BaseModel2
  implements RangeHolder
{
  @Override
  public OwnerHolder getOwner()
  {
    ElementNode localElementNode = CommonHelpers.getObjectFieldOne(this);
    if (localElementNode != null) {
      return new OwnerNode11(localElementNode);
    }
    return null;
  }
  
  @Override
  public boolean isCollapsed()
  {
    // The collapsed and expanded flags come from separate reads, and this class enforces no
    // relation between them.
    return NodeEdgeReader.readCollapsedFlag(this);
  }
  
  @Override
  public boolean isExpanded()
  {
    return NodeEdgeReader.readExpandedFlag(this);
  }
  
  @Override
  public int getLength()
  {
    // The length and the start come from two different int helpers, one for each, so swapping the
    // helpers would swap the values.
    return CommonHelpers.getIntFieldOne(this);
  }
  
  @Override
  public int getStart()
  {
    return CommonHelpers.getIntFieldTwo(this);
  }
  
  public RangeNode5(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
