/*
 * Fills in a standard DXMA layout header icon message one field at a time. Each setter casts the
 * instance from getMutableInstance(this) to the header icon type, ORs its field's bit into
 * bitField0_ and assigns the value, leaving every other field and bit as it was. The bits are
 * fallback URL 1, height 2, URL 4, URL expiration 8 and width 16. Together the five setters
 * contribute 1 + 2 + 4 + 8 + 16 = 31 to bitField0_, in whatever order they run.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.
 */
public final class DxmaLayoutHeaderIconBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  /**
   * Same shape as the favicon builder, but built over the header icon DEFAULT_INSTANCE. Setters
   * write through AbstractMessageBuilder2.getMutableInstance(this).
   */
  public DxmaLayoutHeaderIconBuilder() {
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    // The cast relies on getMutableInstance returning the header icon type passed to the
    // constructor; any other type would throw ClassCastException here.
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
    // Bit 2 is set even when height is 0, so the bit, not the value, shows this setter ran.
    // Negative longs are stored unchanged.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
    // Width is bit 16; after setHeight and setWidth the two bits give 2 | 16 = 18.
    finalMessage.bitField0_ |= 16;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
    // The string goes in as given, with no null or empty check in this method, and bit 1 is set in
    // every case.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
    // URL and fallback URL keep separate bits (4 and 1), so setting one never clears or replaces
    // the other.
    finalMessage.bitField0_ |= 4;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
    // Repeated calls keep bit 8 set and only replace the stored expiration string, which is not
    // parsed here.
    finalMessage.bitField0_ |= 8;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
