/*
 * Fills in a standard XMA layout favicon message one field at a time. The constructor gives
 * AbstractMessageBuilder2 the type's DEFAULT_INSTANCE. Each of the five setters obtains the
 * editable instance through getMutableInstance(this), ORs its field's bit into bitField0_ and
 * stores the value. The bits are fallback URL 1, height 2, URL 4, URL expiration 8 and width 16,
 * so setters can run in any order and repeat freely.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.
 */
public final class StandardXmaLayoutFaviconBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public StandardXmaLayoutFaviconBuilder() {
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // ORing in bit 2 preserves other fields' bits. A height of 0 still sets the bit, and the long
    // is not range-checked.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // Width uses bit 16 in this message; with height also set, bitField0_ holds 2 | 16 = 18.
    finalMessage.bitField0_ |= 16;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // The value is stored exactly as passed, with no null or empty check here, and bit 1 is set in
    // every case.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // URL at bit 4 and fallback URL at bit 1 are tracked separately; a repeat call just overwrites
    // the string.
    finalMessage.bitField0_ |= 4;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
    // The expiration stays a String and is not parsed here; bit 8 records that it was set.
    finalMessage.bitField0_ |= 8;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
