/*
 * Exposes one total count read by key as a primitive int; no presence flag is offered here.
 */
package app.messaging;

public final class CountNode23 extends BaseModel2
  implements CountHolder
{
  @Override
  public int getTotalCount()
  {
    return modelRuntime.getIntField(98662759);
  }
  
  public CountNode23(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
