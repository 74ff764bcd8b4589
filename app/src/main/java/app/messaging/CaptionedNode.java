/*
 * Exposes a summary label and a URL text string read directly by key. The URL text key matches the
 * one TitledNode6 and ThumbnailNode9 use.
 */
package app.messaging;

public final class CaptionedNode extends BaseModel2
  implements CaptionedHolder
{
  @Override
  public String getSummaryLabel()
  {
    return modelRuntime.getStringField(-2028672891);
  }
  
  @Override
  public String getUrlText()
  {
    return modelRuntime.getStringField(-1698851154);
  }
  
  public CaptionedNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
