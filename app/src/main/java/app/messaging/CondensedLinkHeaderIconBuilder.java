/*
 * Fills in the header icon message of a condensed link layout, one field per setter, on the
 * message instance that the base builder returns from getMutableInstance. The constructor ties the
 * builder to the message type's default instance. Each setter then casts the mutable instance to
 * that type, writes one field and marks it in bitField0_. Setters need no order among themselves
 * and may be repeated, and the last value written wins. Each field owns one bit: fallbackUrl 1,
 * height 2, url 4, urlExpirationTimestampMs 8, width 16.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon;

public final class CondensedLinkHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public CondensedLinkHeaderIconBuilder() {
        // The default instance passed up is the starting point the base builder works from; this
        // class adds no state of its own.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }

    public void setHeight(long height_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        // The OR only adds bit 2, so calls in any order build up the mask: setHeight then setUrl
        // adds 2 | 4 = 6, and calling setHeight again leaves it at 6. A height of 0 still sets the
        // bit, so presence is tracked apart from the value.
        resolveLazy.bitField0_ |= 2;
        resolveLazy.height_ = height_;
    }

    public void setWidth(long width_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        // Width takes bit 16, the highest here; with all five setters called, bits 1 + 2 + 4 + 8 +
        // 16 = 31 are set.
        resolveLazy.bitField0_ |= 16;
        resolveLazy.width_ = width_;
    }

    public void setFallbackUrl(String fallbackUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        // The string is stored without a null or format check, and bit 1 is set either way.
        resolveLazy.bitField0_ |= 1;
        resolveLazy.fallbackUrl_ = fallbackUrl_;
    }

    public void setUrl(String url_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        resolveLazy.bitField0_ |= 4;
        resolveLazy.url_ = url_;
    }

    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        // The expiry is kept as a String, not a number, so it is stored as given with no parsing
        // or range check.
        resolveLazy.bitField0_ |= 8;
        resolveLazy.urlExpirationTimestampMs_ = urlExpirationTimestampMs_;
    }
}
