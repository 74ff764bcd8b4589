/*
 * Fills in a standard DXMA layout favicon message field by field. The constructor gives
 * AbstractMessageBuilder2 the type's DEFAULT_INSTANCE. Each of the five setters gets the instance
 * to edit from getMutableInstance(this), ORs its field's bit into bitField0_ and assigns the
 * value. The bits are fallback URL 1, height 2, URL 4, URL expiration 8 and width 16, so calls may
 * come in any order and a repeated call only overwrites its own field.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.
 */
public final class DxmaLayoutFaviconBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public DxmaLayoutFaviconBuilder() {
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // ORing in bit 2 keeps whatever bits other setters already set. A height of 0 still sets the
    // bit, and no range check is applied to the long.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // In this message width uses bit 16. With height also set, bitField0_ holds 2 | 16 = 18.
    finalMessage.bitField0_ |= 16;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // The fallback URL is stored as passed. No null or empty check is made here, and bit 1 is set
    // regardless.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // URL sits at bit 4, separate from fallback URL at bit 1. Calling again overwrites the string
    // and leaves the bit set.
    finalMessage.bitField0_ |= 4;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // The expiration value stays an unparsed String; bit 8 records that it was set.
    finalMessage.bitField0_ |= 8;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
