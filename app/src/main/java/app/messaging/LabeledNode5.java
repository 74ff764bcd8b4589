/*
 * Exposes a name through ContinuationHelper.getName; it is the view RootNode8.getLabeled returns.
 */
package app.messaging;

public final class LabeledNode5 extends BaseModel2
  implements NamedHolder9
{
  @Override
  public String getName()
  {
    return ContinuationHelper.getName(this);
  }
  
  public LabeledNode5(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
