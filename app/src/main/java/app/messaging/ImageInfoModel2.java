/*
 * Image information model that fills MediaDimensions. Its text metadata comes from cached nullable
 * strings looked up by key, and its flags come from an int field. Height and width are computed by
 * passing the model itself to RectFactory and ResultWrapper.
 */
package app.messaging;

import X.cch;

public final class ImageInfoModel2 extends cch
  implements MediaDimensions
{
  public ImageInfoModel2(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getAccessibilityLabel()
  {
    return super.getCachedNullableString(635999837);
  }

  @Override
  public String getSourceUri()
  {
    return super.getCachedNullableString(-531309313);
  }

  @Override
  public int getFlags()
  {
    return super.getIntValue(-1679296380);
  }

  @Override
  public String getMimeType()
  {
    return super.getCachedNullableString(202915261);
  }

  @Override
  public String getLocale()
  {
    return super.getCachedNullableString(-1744190369);
  }

  @Override
  public String getCaption()
  {
    return super.getCachedNullableString(-196041627);
  }

  @Override
  public String getTitle()
  {
    return super.getCachedNullableString(-1063043824);
  }

  @Override
  public boolean hasFlags()
  {
    // Uses the same key as getFlags, so callers can tell a stored flags value from an absent one
    // before trusting getFlags.
    return super.hasFieldValue(-1679296380);
  }

  @Override
  public boolean hasCaption()
  {
    return super.hasFieldValue(-1221029593);
  }

  @Override
  public boolean hasTitle()
  {
    return super.hasFieldValue(113126854);
  }

  @Override
  public int getHeight()
  {
    // Neither dimension is read from a key here; the helpers receive this model and derive the
    // value from it.
    return RectFactory.readHeight(this);
  }

  @Override
  public int getWidth()
  {
    return ResultWrapper.widthOf(this);
  }
}
