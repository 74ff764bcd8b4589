/*
 * Builds a Raven video content attachment by writing fields straight into the protobuf instance
 * held by the base builder, which starts from the attachment's DEFAULT_INSTANCE. Each setter goes
 * through getAttachment, which calls makeMutable and casts the builder's instance. The setter then
 * ORs that field's presence bit into bitField0_ and stores the value. Setters may run in any
 * order. Calling one twice overwrites the value while its bit stays set.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment;

public final class RavenVideoAttachmentBuilder extends AbstractMessageBuilder2
    implements MessageOrBuilder {
  public RavenVideoAttachmentBuilder() {
    super(
        AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment
            .DEFAULT_INSTANCE);
  }

  /**
   * Static, so it accepts any AbstractMessageBuilder2. The cast throws ClassCastException unless
   * that builder's instance is a Raven video attachment, the type this class's constructor starts
   * from.
   */
  public static AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment
      getAttachment(AbstractMessageBuilder2 message) {
    // The instance is read only after makeMutable returns, so setters write to whatever object
    // that call leaves in instance, not one captured earlier.
    message.makeMutable();
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment
        ravenVideoContentAttachment =
            (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment)
                message.instance;
    int unused =
        AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment
            .ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER;
    return ravenVideoContentAttachment;
  }

  /**
   * The mask 524288 is 2^19, a single bit. ORing it leaves the other 31 bits untouched, so
   * presence marks from earlier setters survive.
   */
  public void setClientE2EeMediaKeyTimestamp(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 524288;
    attachment.clientE2EeMediaKeyTimestamp_ = value;
  }

  /**
   * 268435456 is 2^28. Each field has its own fixed mask, so pairing a value with another setter's
   * mask would mark the wrong field present.
   */
  public void setClientE2EePreviewMediaKeyTimestamp(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 268435456;
    attachment.clientE2EePreviewMediaKeyTimestamp_ = value;
  }

  /**
   * 2^22 (4194304). The long is stored as passed, with no range check, so zero or negative lengths
   * are kept.
   */
  public void setClientFileLength(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 4194304;
    attachment.clientFileLength_ = value;
  }

  public void setClientPlayableDurationMs(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 32768;
    attachment.clientPlayableDurationMs_ = value;
  }

  /**
   * Height uses 2^7 (128) and width below uses 2^6 (64). Setting both adds those two bits, 192 in
   * all, to whatever else bitField0_ holds.
   */
  public void setHeight(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 128;
    attachment.height_ = value;
  }

  /**
   * Preview dimensions use 2^13 (8192) for height and 2^12 (4096) for width, apart from the main
   * video's 128 and 64.
   */
  public void setPreviewHeight(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 8192;
    attachment.previewHeight_ = value;
  }

  public void setPreviewWidth(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 4096;
    attachment.previewWidth_ = value;
  }

  public void setWidth(long value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 64;
    attachment.width_ = value;
  }

  /**
   * String setters store the reference as given, null included, and set the presence bit either
   * way, since nothing here checks the value.
   */
  public void setAttachmentCdnFallbackUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 4;
    attachment.attachmentCdnFallbackUrl_ = value;
  }

  /**
   * The attachment CDN group uses low bits: URL 2^1, fallback 2^2, expiration 2^3, mime type 2^4.
   * The expiration is kept as a String rather than a number.
   */
  public void setAttachmentCdnUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 2;
    attachment.attachmentCdnUrl_ = value;
  }

  public void setAttachmentCdnUrlExpirationTimestampSeconds(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 8;
    attachment.attachmentCdnUrlExpirationTimestampSeconds_ = value;
  }

  public void setAttachmentCdnUrlMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 16;
    attachment.attachmentCdnUrlMimeType_ = value;
  }

  /**
   * ORing 1 sets the lowest bit. With no other bits set beforehand, bitField0_ becomes exactly 1.
   */
  public void setAttachmentFbid(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 1;
    attachment.attachmentFbid_ = value;
  }

  public void setAttachmentType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 32;
    attachment.attachmentType_ = value;
  }

  /**
   * The direct path takes 2^16 (65536) and its mime type the next bit, 2^17 (131072).
   */
  public void setClientE2EeDirectPath(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 65536;
    attachment.clientE2EeDirectPath_ = value;
  }

  public void setClientE2EeDirectPathMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 131072;
    attachment.clientE2EeDirectPathMimeType_ = value;
  }

  /**
   * FileEncSha256 takes 2^21 (2097152) and FileSha256 below takes 2^20 (1048576).
   */
  public void setClientE2EeFileEncSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 2097152;
    attachment.clientE2EeFileEncSha256_ = value;
  }

  public void setClientE2EeFileSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 1048576;
    attachment.clientE2EeFileSha256_ = value;
  }

  public void setClientE2EeMediaKey(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 262144;
    attachment.clientE2EeMediaKey_ = value;
  }

  /**
   * The preview E2Ee group fills bits 25 through 30: direct path 2^25, its mime type 2^26, media
   * key 2^27, key timestamp 2^28, file hash 2^29 and enc hash 2^30.
   */
  public void setClientE2EePreviewDirectPath(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 33554432;
    attachment.clientE2EePreviewDirectPath_ = value;
  }

  public void setClientE2EePreviewDirectPathMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 67108864;
    attachment.clientE2EePreviewDirectPathMimeType_ = value;
  }

  public void setClientE2EePreviewFileEncSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    // 2^30 is the highest mask in this class, so every field here fits in bitField0_ without
    // touching its sign bit.
    attachment.bitField0_ |= 1073741824;
    attachment.clientE2EePreviewFileEncSha256_ = value;
  }

  public void setClientE2EePreviewFileSha256(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 536870912;
    attachment.clientE2EePreviewFileSha256_ = value;
  }

  public void setClientE2EePreviewMediaKey(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 134217728;
    attachment.clientE2EePreviewMediaKey_ = value;
  }

  /**
   * Sidecar takes 2^23 (8388608) and preview object id below takes 2^24 (16777216).
   */
  public void setClientE2EeSidecar(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 8388608;
    attachment.clientE2EeSidecar_ = value;
  }

  public void setClientPreviewObjectId(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 16777216;
    attachment.clientPreviewObjectId_ = value;
  }

  /**
   * The preview CDN fields mirror the attachment ones at higher bits: URL 2^8, fallback 2^9,
   * expiration 2^10, mime type 2^11.
   */
  public void setPreviewCdnFallbackUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 512;
    attachment.previewCdnFallbackUrl_ = value;
  }

  public void setPreviewCdnUrl(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 256;
    attachment.previewCdnUrl_ = value;
  }

  public void setPreviewCdnUrlExpirationTimestampSeconds(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 1024;
    attachment.previewCdnUrlExpirationTimestampSeconds_ = value;
  }

  public void setPreviewCdnUrlMimeType(String value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 2048;
    attachment.previewCdnUrlMimeType_ = value;
  }

  /**
   * The flag goes into isHd_ under 2^14 (16384). False is still marked present, because the bit is
   * set regardless of value.
   */
  public void setHd(boolean value) {
    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment =
        getAttachment(this);
    attachment.bitField0_ |= 16384;
    attachment.isHd_ = value;
  }
}
