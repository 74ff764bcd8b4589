/*
 * Builds a videos content message by writing each field straight into the protobuf instance held
 * by the base builder. getVideos prepares and casts the instance, then each setter ORs in a
 * presence bit and stores its value. These setters take all 32 bits of bitField0_, so one field's
 * presence bit lives in bitField1_. Fields sharing a name with the Raven attachment builder often
 * have different masks here, so masks cannot be copied between the two.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos;

public final class VideosContentBuilder2 extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public VideosContentBuilder2() {
    super(
        AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos
            .DEFAULT_INSTANCE);
  }

  /**
   * Static helper that accepts any AbstractMessageBuilder2. The cast throws ClassCastException
   * unless the instance is a videos content message, the type this class's constructor starts
   * from.
   */
  public static AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos
      getVideos(AbstractMessageBuilder2 message) {
    // The instance is read only after makeMutable returns, so setters change the object that call
    // leaves in place.
    message.makeMutable();
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos messageVideos =
        (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos)
            message.instance;
    int unused =
        AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos
            .ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER;
    return messageVideos;
  }

  /**
   * Same field name as in the Raven builder but a different mask: 2^21 (2097152) here against 2^19
   * there.
   */
  public void setClientE2EeMediaKeyTimestamp(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 2097152;
    videos.clientE2EeMediaKeyTimestamp_ = value;
  }

  public void setClientE2EePreviewMediaKeyTimestamp(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 1073741824;
    videos.clientE2EePreviewMediaKeyTimestamp_ = value;
  }

  /**
   * 2^24 (16777216). The long is stored unchecked, so zero or negative lengths are kept as given.
   */
  public void setClientFileLength(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 16777216;
    videos.clientFileLength_ = value;
  }

  /**
   * Main dimensions take 2^7 for height and 2^6 for width, the same bits the Raven builder uses.
   */
  public void setHeight(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 128;
    videos.height_ = value;
  }

  /**
   * This type names the field playableDurationMs, not clientPlayableDurationMs, and gives it 2^14
   * (16384).
   */
  public void setPlayableDurationMs(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 16384;
    videos.playableDurationMs_ = value;
  }

  public void setPreviewHeight(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 8192;
    videos.previewHeight_ = value;
  }

  public void setPreviewWidth(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 4096;
    videos.previewWidth_ = value;
  }

  public void setWidth(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 64;
    videos.width_ = value;
  }

  /**
   * String values are stored as passed, null included, and the presence bit is set either way.
   */
  public void setAttachmentCdnFallbackUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 4;
    videos.attachmentCdnFallbackUrl_ = value;
  }

  public void setAttachmentCdnUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 2;
    videos.attachmentCdnUrl_ = value;
  }

  public void setAttachmentCdnUrlExpirationTimestampSeconds(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 8;
    videos.attachmentCdnUrlExpirationTimestampSeconds_ = value;
  }

  public void setAttachmentCdnUrlMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 16;
    videos.attachmentCdnUrlMimeType_ = value;
  }

  /**
   * Bit 0 (mask 1) marks the fbid, first of the attachment CDN group in bits 0 to 4.
   */
  public void setAttachmentFbid(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 1;
    videos.attachmentFbid_ = value;
  }

  public void setAttachmentType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 32;
    videos.attachmentType_ = value;
  }

  /**
   * Direct path and its mime type take 2^18 and 2^19, two bits higher than in the Raven builder.
   */
  public void setClientE2EeDirectPath(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 262144;
    videos.clientE2EeDirectPath_ = value;
  }

  public void setClientE2EeDirectPathMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 524288;
    videos.clientE2EeDirectPathMimeType_ = value;
  }

  public void setClientE2EeFileEncSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 8388608;
    videos.clientE2EeFileEncSha256_ = value;
  }

  public void setClientE2EeFileSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 4194304;
    videos.clientE2EeFileSha256_ = value;
  }

  public void setClientE2EeMediaKey(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 1048576;
    videos.clientE2EeMediaKey_ = value;
  }

  public void setClientE2EePreviewDirectPath(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 134217728;
    videos.clientE2EePreviewDirectPath_ = value;
  }

  public void setClientE2EePreviewDirectPathMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 268435456;
    videos.clientE2EePreviewDirectPathMimeType_ = value;
  }

  /**
   * The other setters already take all 32 bits of bitField0_, so this field's presence bit is bit
   * 0 of the second word, bitField1_. ORing 1 into bitField0_ instead would mark the fbid.
   */
  public void setClientE2EePreviewFileEncSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField1_ |= 1;
    videos.clientE2EePreviewFileEncSha256_ = value;
  }

  /**
   * 0x80000000 is bit 31, the int sign bit, equal to -2147483648. ORing it makes bitField0_
   * negative but leaves the lower 31 bits as they were.
   */
  public void setClientE2EePreviewFileSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 0x80000000;
    videos.clientE2EePreviewFileSha256_ = value;
  }

  public void setClientE2EePreviewMediaKey(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 536870912;
    videos.clientE2EePreviewMediaKey_ = value;
  }

  public void setClientE2EeSidecar(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 33554432;
    videos.clientE2EeSidecar_ = value;
  }

  public void setClientPreviewObjectId(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 67108864;
    videos.clientPreviewObjectId_ = value;
  }

  /**
   * Dash manifest takes 2^15 (32768), between playable duration at 2^14 and autoplay at 2^16.
   */
  public void setDashManifest(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 32768;
    videos.dashManifest_ = value;
  }

  public void setPreviewCdnFallbackUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 512;
    videos.previewCdnFallbackUrl_ = value;
  }

  /**
   * The preview CDN fields use 2^8 to 2^11: URL 256, fallback 512, expiration 1024, mime type
   * 2048.
   */
  public void setPreviewCdnUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 256;
    videos.previewCdnUrl_ = value;
  }

  public void setPreviewCdnUrlExpirationTimestampSeconds(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 1024;
    videos.previewCdnUrlExpirationTimestampSeconds_ = value;
  }

  public void setPreviewCdnUrlMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 2048;
    videos.previewCdnUrlMimeType_ = value;
  }

  /**
   * The HD flag is 2^17 here but 2^14 in the Raven builder. A false value is still marked present.
   */
  public void setHd(boolean value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 131072;
    videos.isHd_ = value;
  }

  /**
   * 2^16 (65536). The bit is set for false as well as for true.
   */
  public void setShouldAutoplayVideo(boolean value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos =
        getVideos(this);
    videos.bitField0_ |= 65536;
    videos.shouldAutoplayVideo_ = value;
  }
}
