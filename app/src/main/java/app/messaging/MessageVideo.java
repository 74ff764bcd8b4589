/*
 * Exposes a message video node through MessageVideoData. Several getters read the same keys as
 * VideoAttachment2 but map the child nodes to different view types. Frame count and codec come
 * through CommonHelpers with this model instead of a key, and each object getter returns null when
 * its child node is absent.
 */
package app.messaging;

public final class MessageVideo extends BaseModel2 implements MessageVideoData {
  @Override
  public final Source2 getSource() {
    // This key is shared with VideoAttachment2.getThumbnail, but here the child is read as a
    // VideoSource2.
    ElementNode so = ModelRuntime.getNodeField(1028554796);
    return so != null ? new VideoSource2(so) : null;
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
  public final Coordinates3 getCoordinates() {
    // Uses the same key as VideoAttachment2.getDuration, but wraps the child as Coordinates2.
    ElementNode so = ModelRuntime.getNodeField(1839623931);
    return so != null ? new Coordinates2(so) : null;
  }

  @Override
  public final int getFrameCount() {
    return CommonHelpers.getIntFieldThree(this);
  }

  @Override
  public final String getCodec() {
    return CommonHelpers.getStringFieldThree(this);
  }

  @Override
  public final String getCaption() {
    return ModelRuntime.getStringField(-1562235024);
  }

  @Override
  public final Url8 getStillUrl() {
    ElementNode so = ModelRuntime.getNodeField(1330532588);
    return so != null ? new UrlMedia(so) : null;
  }

  @Override
  public final boolean isPlayable() {
    return ModelRuntime.getBooleanField(-2024077166);
  }

  @Override
  public final long getCreationTime() {
    return CommonHelpers.getLongField(this);
  }

  public MessageVideo(ElementNode so) {
    super(so);
  }
}
