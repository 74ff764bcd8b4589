/*
 * Sets the fields of a portrait-layout preview image message: height and width as longs, and
 * fallback URL, decoration type, URL and URL expiration as strings. Each setter takes the message
 * instance from AbstractMessageBuilder2.getMutableInstance(this), ORs its own bit into bitField0_,
 * then stores the argument in the matching field. The setters touch disjoint bits and fields of
 * that one shared instance, so they can be called in any order and repeated.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage;

public final class PortraitPreviewImageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PortraitPreviewImageBuilder() {
        // Starting state is the message type's DEFAULT_INSTANCE, so a field that no setter touches
        // keeps that instance's value.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.DEFAULT_INSTANCE);
    }

    /**
     * There is no range check, so a zero or negative height is stored unchanged.
     */
    public void setHeight(long height_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 2 is height's; OR leaves the other bits alone, so setting height then width gives 2
        // | 32 = 34.
        copyOnWrite.bitField0_ |= 2;
        copyOnWrite.height_ = height_;
    }

    public void setWidth(long width_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Width has bit 32, the top one of the six bits used here (1 through 32).
        copyOnWrite.bitField0_ |= 32;
        copyOnWrite.width_ = width_;
    }

    public void setFallbackUrl(String fallbackUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Fallback URL owns bit 1; a second call keeps the bit set and the new string overwrites
        // the old one.
        copyOnWrite.bitField0_ |= 1;
        copyOnWrite.fallbackUrl_ = fallbackUrl_;
    }

    public void setPreviewImageDecorationType(String previewImageDecorationType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        copyOnWrite.bitField0_ |= 4;
        copyOnWrite.previewImageDecorationType_ = previewImageDecorationType_;
    }

    public void setUrl(String url_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 8 is separate from fallback's bit 1, so both URLs can be present at once, giving
        // mask 9.
        copyOnWrite.bitField0_ |= 8;
        copyOnWrite.url_ = url_;
    }

    /**
     * The expiration value is a String, so no number parsing or unit conversion happens here.
     */
    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.FALLBACK_URL_FIELD_NUMBER;
        // Bit 16; with all six setters called the mask is 1+2+4+8+16+32 = 63.
        copyOnWrite.bitField0_ |= 16;
        copyOnWrite.urlExpirationTimestampMs_ = urlExpirationTimestampMs_;
    }
}
