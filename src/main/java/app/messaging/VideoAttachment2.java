/*
 * Exposes a video attachment node through the VideoAttachment interface, reading each value from
 * the model runtime by a fixed integer key. Child nodes get their own typed view only when
 * present, so every object getter returns null for a missing child rather than an empty wrapper.
 */
package app.messaging;

public final class VideoAttachment2 extends BaseModel2 implements VideoAttachment {
  @Override
  public final Thumbnail getThumbnail() {
    // MessageVideo.getSource reads this same key, but here the child is wrapped as ThumbnailData
    // instead of VideoSource2.
    ElementNode so = ModelRuntime.getNodeField(1028554796);
    return so != null ? new ThumbnailData(so) : null;
  }

  @Override
  public final Preview getPreview() {
    ElementNode so = ModelRuntime.getNodeField(-1697523700);
    return so != null ? new UriRef3(so) : null;
  }

  @Override
  public final String getSourceType() {
    return ModelRuntime.getStringField(-1356246079);
  }

  @Override
  public final String getStatusText() {
    return ModelRuntime.getStringField(-1690722221);
  }

  @Override
  public final String getMimeType() {
    return ModelRuntime.getStringField(-1391167122);
  }

  @Override
  public final Range getDuration() {
    ElementNode so = ModelRuntime.getNodeField(1839623931);
    return so != null ? new MetricRange(so) : null;
  }

  @Override
  public final String getCaption() {
    return ModelRuntime.getStringField(-1562235024);
  }

  @Override
  public final Still getStill() {
    ElementNode so = ModelRuntime.getNodeField(1330532588);
    return so != null ? new UriRefAlt(so) : null;
  }

  @Override
  public final boolean isPlayable() {
    return ModelRuntime.getBooleanField(-2024077166);
  }

  @Override
  public final long getCreationTime() {
    // Read through CommonHelpers with this model rather than by a runtime key.
    return CommonHelpers.getLongField(this);
  }

  public VideoAttachment2(ElementNode so) {
    super(so);
  }
}
