/*
 * Fills in a layered-layout preview image message through six independent setters. The constructor
 * passes DEFAULT_INSTANCE to AbstractMessageBuilder2. Every setter fetches the instance to edit
 * with getMutableInstance(this), casts it to the layered preview image type, ORs a bit into
 * bitField0_ and stores its value. The bits are fallback URL 1, height 2, decoration type 4, URL
 * 8, URL expiration 16 and width 32, the same layout as the condensed-link preview image builder.
 * Since no two fields share a bit, call order does not matter.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.
 */
public final class LayeredPreviewImageBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public LayeredPreviewImageBuilder() {
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    // The cast only holds if getMutableInstance returns the layered preview image type this
    // builder was constructed with.
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Height owns bit 2. OR-ing leaves other bits alone, so after setUrl (8) the field is 8 | 2 =
    // 10. A zero or negative height is stored as is and still sets the bit.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Width is bit 32 here; with every setter called, the six bits add up to 63.
    finalMessage.bitField0_ |= 32;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The fallback URL is assigned without a null or empty check in this method, and bit 1 is set
    // regardless of the value.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setPreviewImageDecorationType(String previewImageDecorationType) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Decoration type uses bit 4; calling twice leaves the bit set and keeps only the last string.
    finalMessage.bitField0_ |= 4;
    finalMessage.previewImageDecorationType_ = previewImageDecorationType;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Bit 8 for URL is separate from fallback URL's bit 1, so each can be present without the
    // other.
    finalMessage.bitField0_ |= 8;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The expiration string is kept as passed, with no parsing here, and bit 16 marks it present.
    finalMessage.bitField0_ |= 16;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
