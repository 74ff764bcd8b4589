/*
 * Exposes summary text through MessengerUtils.getLastName; SummaryHolderNode returns it as its
 * summary child.
 */
package app.messaging;

public final class SummaryNode6 extends BaseModel2
  implements SummaryHolder8
{
  @Override
  public String getSummaryText()
  {
    return MessengerUtils.getLastName(this);
  }
  
  public SummaryNode6(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
