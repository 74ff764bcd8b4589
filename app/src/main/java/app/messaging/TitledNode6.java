/*
 * Exposes title, subtitle and URL strings read directly by key. The subtitle and URL keys are the
 * same ones ThumbnailNode9 uses.
 */
package app.messaging;

public final class TitledNode6 extends BaseModel2
  implements MusicAttribution
{
  @Override
  public String getTitleText()
  {
    return modelRuntime.getStringField(-469463652);
  }
  
  @Override
  public String getSubtitleText()
  {
    return modelRuntime.getStringField(-1937323901);
  }
  
  @Override
  public String getUrlText()
  {
    return modelRuntime.getStringField(-1698851154);
  }
  
  public TitledNode6(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
