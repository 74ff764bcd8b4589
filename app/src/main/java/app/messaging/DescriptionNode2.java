/*
 * Exposes one label string read directly from the runtime by key; RootNode8 reaches it as its
 * description child.
 */
package app.messaging;

public final class DescriptionNode2 extends BaseModel2
  implements DescriptionHolder
{
  @Override
  public String getLabel()
  {
    return modelRuntime.getStringField(3629208);
  }
  
  public DescriptionNode2(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
