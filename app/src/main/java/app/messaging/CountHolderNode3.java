/*
 * Adds one level that wraps a count child as CountNode23 when the runtime returns a node.
 */
package app.messaging;

public final class CountHolderNode3 extends BaseModel2
  implements CountWrapper4
{
  @Override
  public CountHolder getCountNode()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(3076010);
    // A missing child gives null rather than a count of zero.
    if (localElementNode != null) {
      return new CountNode23(localElementNode);
    }
    return null;
  }
  
  public CountHolderNode3(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
