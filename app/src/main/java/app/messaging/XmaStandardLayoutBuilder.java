/*
 * Fills in a Standard XMA layout protobuf message the same way the DXMA builder does. Each setter
 * calls this class's own getMutableLayout, writes one field and ORs a power-of-two mask into
 * bitField0_. Compared with DXMA, this message has isQuoted, previewLayoutType and a repeated
 * previewExtraUrlsInfo list, and no facepile, so several masks shift. The masks run alphabetically
 * from 1 for attachmentLoggingType to 33554432 (1 << 25) for xmaContentType, and the two repeated
 * lists carry no bit. Calling the same setter again overwrites the value and leaves the bit set.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment;

/**
 * Builder for XMA Standard layouts.
 * Similar to DXMA but with slightly different structure for certain fields.
 */
public final class XmaStandardLayoutBuilder 
    extends AbstractMessageBuilder2 
    implements MessageOrBuilder {

    /**
     * Every setter goes through getMutableLayout, which calls makeMutable before any field is
     * written.
     */
    public XmaStandardLayoutBuilder() {
        // Passes the Standard layout's default instance to the base class, matching the type that
        // getMutableLayout casts builder.instance to.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout.DEFAULT_INSTANCE);
    }

    /**
     * builder.instance must be a Standard layout or the cast throws ClassCastException. This helper
     * and the DXMA one are not interchangeable, even though their bodies match.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout 
    getMutableLayout(AbstractMessageBuilder2 builder) {
        builder.makeMutable();
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout layout =
            (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout) builder.instance;
        // reads the message class's field number constant; the value is unused
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout.ATTACHMENT_LOGGING_TYPE_FIELD_NUMBER;
        return layout;
    }

    /**
     * Same mask 8192 as in the DXMA builder; the two classes use the same masks only for 1 through
     * 32 and for 4096 through 32768.
     */
    public void setMaxSubtitleNumOfLines(long lines) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 8192;
        layout.maxSubtitleNumOfLines_ = lines;
    }

    /**
     * Mask 16384 (1 << 14); there is no range check, so zero or negative limits are stored as
     * given.
     */
    public void setMaxTitleNumOfLines(long lines) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 16384;
        layout.maxTitleNumOfLines_ = lines;
    }

    /**
     * Appends with no duplicate check, so repeated calls grow the list; the list has no presence
     * bit.
     */
    public void addCtaButtons(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons button) {
        var layout = getMutableLayout(this);
        ProtoList buttons = 
            layout.ctaButtons_;
        // A list that reports isMutable false is replaced by what ProtoParser2.mutableCopy
        // returns, and that is written back to ctaButtons_ before the add, so the appended button
        // ends up in the list the message holds.
        if (!((AbstractProtoList) buttons).isMutable) {
            buttons = ProtoParser2.mutableCopy(buttons);
            layout.ctaButtons_ = buttons;
        }
        buttons.add(button);
    }

    /**
     * Mask 64 here, but 128 in the DXMA builder, because this layout has no facepile field taking
     * 64.
     */
    public void setFavicon(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon favicon) {
        var layout = getMutableLayout(this);
        layout.favicon_ = favicon;
        layout.bitField0_ |= 64;
    }

    /**
     * Mask 128 against 256 in the DXMA builder, for the same reason; copying a mask from the other
     * class would set the bit of a different field.
     */
    public void setHeaderIcon(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon icon) {
        var layout = getMutableLayout(this);
        layout.headerIcon_ = icon;
        layout.bitField0_ |= 128;
    }

    /**
     * Same copy-on-write step as addCtaButtons, applied to previewExtraUrlsInfo_; entries are
     * appended with no duplicate check and set no presence bit.
     */
    public void addPreviewExtraUrlsInfo(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo info) {
        var layout = getMutableLayout(this);
        ProtoList infoList = 
            layout.previewExtraUrlsInfo_;
        if (!((AbstractProtoList) infoList).isMutable) {
            infoList = ProtoParser2.mutableCopy(infoList);
            layout.previewExtraUrlsInfo_ = infoList;
        }
        infoList.add(info);
    }

    public void setPreviewImage(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage image) {
        var layout = getMutableLayout(this);
        layout.previewImage_ = image;
        layout.bitField0_ |= 32768;
    }

    /**
     * No null check; the object is stored by reference and mask 8 is set either way.
     */
    public void setDefaultCta(AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment cta) {
        var layout = getMutableLayout(this);
        layout.defaultCta_ = cta;
        layout.bitField0_ |= 8;
    }

    public void setAttachmentLoggingType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 1;
        layout.attachmentLoggingType_ = type;
    }

    public void setCaptionBodyText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 2;
        layout.captionBodyText_ = text;
    }

    public void setCollapsibleId(String id) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 4;
        layout.collapsibleId_ = id;
    }

    public void setDefaultCtaType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 16;
        layout.defaultCtaType_ = type;
    }

    public void setEyebrowText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 32;
        layout.eyebrowText_ = text;
    }

    /**
     * The header strings take 256, 512 and 1024 here, each one bit lower than in the DXMA builder.
     */
    public void setHeaderLayoutType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 256;
        layout.headerLayoutType_ = type;
    }

    public void setHeaderSubtitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 512;
        layout.headerSubtitleText_ = text;
    }

    public void setHeaderTitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 1024;
        layout.headerTitleText_ = text;
    }

    /**
     * Mask 65536 (1 << 16) belongs to previewLayoutType here, while in the DXMA builder the same
     * mask marks shouldHideTextBody; this extra field pushes every later mask up one bit.
     */
    public void setPreviewLayoutType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 65536;
        layout.previewLayoutType_ = type;
    }

    /**
     * Mask 262144 (1 << 18), against 131072 for the same field in the DXMA builder.
     */
    public void setSourceText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 262144;
        layout.sourceText_ = text;
    }

    public void setSubtitleDecorationType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 524288;
        layout.subtitleDecorationType_ = type;
    }

    public void setSubtitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 1048576;
        layout.subtitleText_ = text;
    }

    public void setTargetId(String id) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 2097152;
        layout.targetId_ = id;
    }

    public void setTargetUrl(String url) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 4194304;
        layout.targetUrl_ = url;
    }

    public void setTitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 8388608;
        layout.titleText_ = text;
    }

    public void setVerifiedType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 16777216;
        layout.verifiedType_ = type;
    }

    /**
     * Highest mask, 33554432 (1 << 25), giving 26 presence bits, 0 through 25, in the int
     * bitField0_.
     */
    public void setXmaContentType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 33554432;
        layout.xmaContentType_ = type;
    }

    /**
     * Mask 2048 is the slot headerTitleText has in the DXMA builder; it fills the gap that the
     * missing facepile leaves, so from isShareable (4096) through previewImage (32768) the two
     * classes line up again.
     */
    public void setIsQuoted(boolean quoted) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 2048;
        layout.isQuoted_ = quoted;
    }

    /**
     * The bit is set for false as well, so setIsShareable(false) still ORs in 4096 and marks the
     * field as written.
     */
    public void setIsShareable(boolean shareable) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 4096;
        layout.isShareable_ = shareable;
    }

    /**
     * Mask 131072 (1 << 17), one bit above the 65536 the DXMA builder uses for the same field.
     */
    public void setShouldHideTextBody(boolean hide) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 131072;
        layout.shouldHideTextBody_ = hide;
    }
}
