/*
 * Fills in a LayeredXMALayoutHeaderIcon protobuf message, starting from that type's
 * DEFAULT_INSTANCE passed to AbstractMessageBuilder2. Every setter takes the message from
 * BuilderSupport.copyOnWriteInstance, records the field's presence bit in bitField0_ and then
 * assigns the value. The five fields map to the bits fallbackUrl 0x1, height 0x2, url 0x4,
 * urlExpirationTimestampMs 0x8 and width 0x10. No setter reads another field, so calls need no
 * particular order, and calling a setter twice keeps only the second value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon;

public final class LayeredXmaHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageBuilder
{
    public LayeredXmaHeaderIconBuilder()
    {
        // Any field whose setter is never called keeps its value from DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }

    public void setHeight(long height)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        if ((icon.bitField0_ & 0x2) != 0x2)
            icon.bitField0_ |= 0x2;
        icon.height_ = height;
    }

    public void setWidth(long width)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        // Width uses bit 0x10. From 0x2 after setHeight, setWidth gives 0x12; calling it a second
        // time leaves 0x12 unchanged.
        if ((icon.bitField0_ & 0x10) != 0x10)
            icon.bitField0_ |= 0x10;
        // The long is taken unchecked, so zero and negative widths are stored too.
        icon.width_ = width;
    }

    public void setFallbackUrl(String fallbackUrl)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        if ((icon.bitField0_ & 0x1) != 0x1)
            icon.bitField0_ |= 0x1;
        // The fallback URL is stored as given, including null or an empty string, with bit 0x1 set
        // either way.
        icon.fallbackUrl_ = fallbackUrl;
    }

    public void setUrl(String url)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        if ((icon.bitField0_ & 0x4) != 0x4)
            icon.bitField0_ |= 0x4;
        // The bit goes in before the value, and both writes land on the same instance returned
        // above.
        icon.url_ = url;
    }

    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
        if ((icon.bitField0_ & 0x8) != 0x8)
            icon.bitField0_ |= 0x8;
        // The timestamp is held as a String with no parsing or range check.
        icon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
    }
}
