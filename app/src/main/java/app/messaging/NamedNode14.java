/*
 * Exposes a node's name, read through the shared ContinuationHelper accessor rather than a field
 * key.
 */
package app.messaging;

public final class NamedNode14 extends BaseModel2
  implements NamedHolder9
{
  @Override
  public String getName()
  {
    return ContinuationHelper.getName(this);
  }
  
  public NamedNode14(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
