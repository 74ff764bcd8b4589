/*
 * Exposes four strings read directly by key. The subtitle and URL text keys match those in
 * TitledNode6 and CaptionedNode.
 */
package app.messaging;

public final class ThumbnailNode9 extends BaseModel2
  implements ThumbnailHolder
{
  @Override
  public String getSmallUrl()
  {
    return modelRuntime.getStringField(-851367677);
  }
  
  @Override
  public String getSubtitleText()
  {
    return modelRuntime.getStringField(-1937323901);
  }
  
  @Override
  public String getLargeUrl()
  {
    return modelRuntime.getStringField(188528006);
  }
  
  @Override
  public String getUrlText()
  {
    return modelRuntime.getStringField(-1698851154);
  }
  
  public ThumbnailNode9(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
