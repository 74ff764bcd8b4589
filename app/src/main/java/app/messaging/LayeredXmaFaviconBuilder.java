/*
 * Builds a LayeredXMALayoutFavicon protobuf message one field at a time. The constructor seeds the
 * builder with the message type's DEFAULT_INSTANCE. Each setter then gets the instance to edit
 * from BuilderSupport.copyOnWriteInstance, sets that field's bit in bitField0_ and stores the
 * value. The setters share only that instance and its bitField0_, so they may run in any order and
 * any number of times, and a repeat call replaces the earlier value. Bits: fallbackUrl 0x1, height
 * 0x2, url 0x4, urlExpirationTimestampMs 0x8, width 0x10.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon;

public final class LayeredXmaFaviconBuilder extends AbstractMessageBuilder2 implements MessageBuilder
{
    public LayeredXmaFaviconBuilder()
    {
        // Every field keeps the value it has in DEFAULT_INSTANCE until its own setter runs.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.DEFAULT_INSTANCE);
    }

    public void setHeight(long height)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
        // Bit 0x2 marks height as set, and the OR leaves the other bits alone: starting from 0,
        // setUrl then setHeight leave bitField0_ at 0x6.
        if ((favicon.bitField0_ & 0x2) != 0x2)
            favicon.bitField0_ |= 0x2;
        // Any long is stored as given, including 0 or a negative value; since the bit is already
        // set, a height of 0 still counts as present.
        favicon.height_ = height;
    }

    public void setWidth(long width)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
        if ((favicon.bitField0_ & 0x10) != 0x10)
            favicon.bitField0_ |= 0x10;
        favicon.width_ = width;
    }

    public void setFallbackUrl(String fallbackUrl)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
        if ((favicon.bitField0_ & 0x1) != 0x1)
            favicon.bitField0_ |= 0x1;
        // A null argument is stored as well, with bit 0x1 already set, because nothing here checks
        // it.
        favicon.fallbackUrl_ = fallbackUrl;
    }

    public void setUrl(String url)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
        if ((favicon.bitField0_ & 0x4) != 0x4)
            favicon.bitField0_ |= 0x4;
        favicon.url_ = url;
    }

    public void setUrlExpirationTimestampMs(String urlExpirationTimestampMs)
    {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon) AbstractMessageBuilder2.getMutableInstance(this);
        // Static field read; the value is unused.
        int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
        if ((favicon.bitField0_ & 0x8) != 0x8)
            favicon.bitField0_ |= 0x8;
        // The timestamp is kept as the given String and never parsed here, so its format is up to
        // the caller.
        favicon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
    }
}
