/*
 * Fills in a condensed-link preview image message one field at a time. The constructor hands the
 * message type's DEFAULT_INSTANCE to AbstractMessageBuilder2. Each setter then takes the instance
 * to edit from AbstractMessageBuilder2.getMutableInstance(this), ORs that field's own bit into
 * bitField0_ and stores the value. The six fields own distinct bits: fallback URL 1, height 2,
 * decoration type 4, URL 8, URL expiration 16 and width 32. Because of that, setters can run in
 * any order or be repeated without disturbing each other's fields.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.
 */
public final class CondensedLinkPreviewImageBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public CondensedLinkPreviewImageBuilder() {
    // Every setter casts the result of getMutableInstance back to this same message type, so the
    // instance passed up here must stay of that type or those casts fail at run time.
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Bit 2 marks height as set, and OR-ing keeps the other fields' bits. For example, after
    // setFallbackUrl (bit 1) the field becomes 1 | 2 = 3. The bit is set even for a height of 0,
    // and the long is stored with no range check, negative values included.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Width takes bit 32, the highest of this message's six. With height also set, the field holds
    // 2 | 32 = 34.
    finalMessage.bitField0_ |= 32;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The string is stored exactly as passed, and bit 1 is set either way, since this method makes
    // no null or empty check.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setPreviewImageDecorationType(String previewImageDecorationType) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // A second call keeps bit 4 set (4 | 4 = 4) and only replaces the stored string.
    finalMessage.bitField0_ |= 4;
    finalMessage.previewImageDecorationType_ = previewImageDecorationType;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // URL uses bit 8, apart from fallback URL's bit 1, so the two URLs are tracked and overwritten
    // independently.
    finalMessage.bitField0_ |= 8;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The expiration value stays a String and is stored without any parsing here; bit 16 records
    // that it was given.
    finalMessage.bitField0_ |= 16;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
