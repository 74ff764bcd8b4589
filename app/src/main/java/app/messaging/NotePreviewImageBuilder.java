/*
 * Fills in a note-layout preview image message, one setter per field. The constructor starts
 * AbstractMessageBuilder2 from the type's DEFAULT_INSTANCE. Each setter gets the instance to
 * change from getMutableInstance(this), casts it, ORs the field's bit into bitField0_ and writes
 * the value. The six bits are fallback URL 1, height 2, decoration type 4, URL 8, URL expiration
 * 16 and width 32, so any order of calls gives the same final bits and values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage;

/**
 * Builder for AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.
 */
public final class NotePreviewImageBuilder
    extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public NotePreviewImageBuilder() {
    // The type passed here must match the cast in every setter below, or those casts throw at run
    // time.
    super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.DEFAULT_INSTANCE);
  }

  public void setHeight(long height) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Bit 2 records height even when the value is 0. The long is stored with no range check, and
    // bits set earlier by other setters survive the OR.
    finalMessage.bitField0_ |= 2;
    finalMessage.height_ = height;
  }

  public void setWidth(long width) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Width is bit 32. After setHeight and setWidth alone, the field has 2 | 32 = 34.
    finalMessage.bitField0_ |= 32;
    finalMessage.width_ = width;
  }

  public void setFallbackUrl(String fallbackUrl) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The fallback URL is written as given; this method checks neither null nor empty, and bit 1
    // is set either way.
    finalMessage.bitField0_ |= 1;
    finalMessage.fallbackUrl_ = fallbackUrl;
  }

  public void setPreviewImageDecorationType(String previewImageDecorationType) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // Decoration type takes bit 4. A later call replaces the string while the bit stays set, since
    // 4 | 4 = 4.
    finalMessage.bitField0_ |= 4;
    finalMessage.previewImageDecorationType_ = previewImageDecorationType;
  }

  public void setUrl(String url) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // URL is bit 8, kept apart from fallback URL's bit 1, so setting one never affects the other.
    finalMessage.bitField0_ |= 8;
    finalMessage.url_ = url;
  }

  public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage finalMessage = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
    int fallbackUrlFieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
    // The expiration is stored as an unparsed String; bit 16 shows it was provided.
    finalMessage.bitField0_ |= 16;
    finalMessage.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
  }
}
