/*
 * Sets the fields of the StandardD layout's preview image message, two long dimensions and four
 * strings. Each setter fetches the instance from AbstractMessageBuilder2.getMutableInstance(this),
 * ORs a dedicated bit into bitField0_ and stores its argument, so each call changes exactly one
 * bit and one field. The bit layout matches PortraitPreviewImageBuilder: fallback URL 1, height 2,
 * decoration type 4, URL 8, expiration 16, width 32.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage;

public final class StandardDPreviewImageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardDPreviewImageBuilder() {
        // Builder state begins as this message type's DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.DEFAULT_INSTANCE);
    }

    /**
     * Height is stored as given; zero or negative values are not rejected here.
     */
    public void setHeight(long height_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 2; setting height and width together gives mask 2 | 32 = 34.
        copyOnWrite.bitField0_ |= 2;
        copyOnWrite.height_ = height_;
    }

    public void setWidth(long width_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 32 is for width, the highest bit this class uses.
        copyOnWrite.bitField0_ |= 32;
        copyOnWrite.width_ = width_;
    }

    public void setFallbackUrl(String fallbackUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 1; calling again keeps the bit set and replaces the URL string.
        copyOnWrite.bitField0_ |= 1;
        copyOnWrite.fallbackUrl_ = fallbackUrl_;
    }

    public void setPreviewImageDecorationType(String previewImageDecorationType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 4; the decoration type is free text with no check in this method.
        copyOnWrite.bitField0_ |= 4;
        copyOnWrite.previewImageDecorationType_ = previewImageDecorationType_;
    }

    public void setUrl(String url_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 8 does not overlap fallback's bit 1, so the URL and the fallback can both be set,
        // giving mask 9.
        copyOnWrite.bitField0_ |= 8;
        copyOnWrite.url_ = url_;
    }

    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Expiration is kept as a String under bit 16; nothing here parses it into a number.
        copyOnWrite.bitField0_ |= 16;
        copyOnWrite.urlExpirationTimestampMs_ = urlExpirationTimestampMs_;
    }
}
