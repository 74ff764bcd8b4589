/*
 * Exposes a name through ContinuationHelper.getName; TitledHolderNode returns it as its titled
 * child.
 */
package app.messaging;

public final class TitledNode5 extends BaseModel2
  implements TitledHolder
{
  @Override
  public String getName()
  {
    return ContinuationHelper.getName(this);
  }
  
  public TitledNode5(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
