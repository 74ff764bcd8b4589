/*
 * Writes the fields of a standard-layout preview extra-URLs info message: height and width as
 * longs, plus fallback URL, decoration type, URL and URL expiration as strings. For each setter
 * the instance comes from AbstractMessageBuilder2.getMutableInstance(this), one bit is ORed into
 * bitField0_, and one field takes the argument. The fields and bits mirror the preview image
 * builders (fallback 1, height 2, decoration 4, URL 8, expiration 16, width 32).
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo;

public final class StandardPreviewExtraUrlsInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardPreviewExtraUrlsInfoBuilder() {
        // Initial state is this message type's DEFAULT_INSTANCE, given to the base class; fields
        // never set keep its values.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.DEFAULT_INSTANCE);
    }

    /**
     * Takes a long with no bounds check, so any value, including zero, is stored.
     */
    public void setHeight(long height_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 2; because OR never clears bits, earlier setter calls stay recorded.
        copyOnWrite.bitField0_ |= 2;
        copyOnWrite.height_ = height_;
    }

    public void setWidth(long width_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 32, so height plus width yields mask 34.
        copyOnWrite.bitField0_ |= 32;
        copyOnWrite.width_ = width_;
    }

    public void setFallbackUrl(String fallbackUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 1; the string is stored without a null check.
        copyOnWrite.bitField0_ |= 1;
        copyOnWrite.fallbackUrl_ = fallbackUrl_;
    }

    public void setPreviewImageDecorationType(String previewImageDecorationType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 4 marks the decoration type.
        copyOnWrite.bitField0_ |= 4;
        copyOnWrite.previewImageDecorationType_ = previewImageDecorationType_;
    }

    public void setUrl(String url_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 8; combined with fallback's bit 1 the mask is 9.
        copyOnWrite.bitField0_ |= 8;
        copyOnWrite.url_ = url_;
    }

    /**
     * The timestamp arrives as a String and is not parsed here.
     */
    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.FALLBACK_URL_FIELD_NUMBER;
        // Bit 16; after all six setters the mask is 63.
        copyOnWrite.bitField0_ |= 16;
        copyOnWrite.urlExpirationTimestampMs_ = urlExpirationTimestampMs_;
    }
}
