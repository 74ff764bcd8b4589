/*
 * Fills in a DXMA layout protobuf message one field at a time. Every setter first passes this
 * builder to the static getMutableLayout, which returns the builder's message as a writable DXMA
 * layout. The setter then writes one field and ORs one power-of-two mask into bitField0_. The
 * masks follow the alphabetical order of the singular field names, from 1 for
 * attachmentLoggingType up to 16777216 (1 << 24) for xmaContentType, and the repeated ctaButtons
 * list takes no mask. Setters can be called in any order, and calling the same setter again
 * overwrites the value while the bit stays set.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment;

/**
 * Builder for XMA DXMA layouts.
 * Sets the CTAs, icons, previews and text fields of the layout message.
 */
public final class XmaDxmaLayoutBuilder 
    extends AbstractMessageBuilder2 
    implements MessageOrBuilder {

    /**
     * Every setter goes through getMutableLayout, which calls makeMutable before any field is
     * written, so writes never go to this starting instance without that call first.
     */
    public XmaDxmaLayoutBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout.DEFAULT_INSTANCE);
    }

    /**
     * This is static, so any builder can be passed, but builder.instance must be a DXMA layout or
     * the cast throws ClassCastException. The message is read only after makeMutable, so the
     * cast and every later write use the instance as it stands after that call.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout getMutableLayout(
        AbstractMessageBuilder2 builder) {
        builder.makeMutable();
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout layout =
            (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout) builder.instance;
        // reads the message class's field number constant; the value is unused
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout.ATTACHMENT_LOGGING_TYPE_FIELD_NUMBER;
        return layout;
    }

    /**
     * Any long is stored as given, with no range check on zero or negative counts; 8192 is 1 <<
     * 13, the presence bit for this field.
     */
    public void setMaxSubtitleNumOfLines(long lines) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 8192;
        layout.maxSubtitleNumOfLines_ = lines;
    }

    /**
     * Mask 16384 (1 << 14); the two line limits are independent, so setting one leaves the other's
     * bit clear.
     */
    public void setMaxTitleNumOfLines(long lines) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 16384;
        layout.maxTitleNumOfLines_ = lines;
    }

    /**
     * Appends rather than replaces, and there is no duplicate check, so a button passed twice
     * appears twice; the list has no presence bit in bitField0_.
     */
    public void addCtaButtons(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons button) {
        var layout = getMutableLayout(this);
        ProtoList buttons = 
            layout.ctaButtons_;
        // A list that reports isMutable false is swapped for what ProtoParser2.mutableCopy
        // returns, and that is written back to ctaButtons_ before the add, so the button lands in
        // the list the message holds and later calls find it there.
        if (!((AbstractProtoList) buttons).isMutable) {
            buttons = ProtoParser2.mutableCopy(buttons);
            layout.ctaButtons_ = buttons;
        }
        buttons.add(button);
    }

    /**
     * No null check: the argument is stored as given and mask 64 is set either way. The setters
     * that take message objects assign the field before the bit, and the string and number setters
     * do the reverse; when a call returns, both are in the same state either way.
     */
    public void setFacepile(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile facepile) {
        var layout = getMutableLayout(this);
        layout.facepile_ = facepile;
        layout.bitField0_ |= 64;
    }

    /**
     * Mask 128 here, but favicon takes 64 in the Standard builder because that layout has no
     * facepile, so the masks cannot be copied between the two classes.
     */
    public void setFavicon(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon favicon) {
        var layout = getMutableLayout(this);
        layout.favicon_ = favicon;
        layout.bitField0_ |= 128;
    }

    /**
     * Mask 256 (1 << 8); the icon object is stored by reference, not copied.
     */
    public void setHeaderIcon(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon icon) {
        var layout = getMutableLayout(this);
        layout.headerIcon_ = icon;
        layout.bitField0_ |= 256;
    }

    /**
     * Mask 32768 (1 << 15) sits between maxTitleNumOfLines (16384) and shouldHideTextBody (65536),
     * in line with the alphabetical ordering of the field names.
     */
    public void setPreviewImage(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage image) {
        var layout = getMutableLayout(this);
        layout.previewImage_ = image;
        layout.bitField0_ |= 32768;
    }

    /**
     * Sets only the CTA object; the separate defaultCtaType string has its own setter and bit 16,
     * and neither call touches the other.
     */
    public void setDefaultCta(AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment cta) {
        var layout = getMutableLayout(this);
        layout.defaultCta_ = cta;
        layout.bitField0_ |= 8;
    }

    /**
     * Lowest mask, 1, for the alphabetically first field; a null string is stored without any
     * check.
     */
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
     * The header strings take the bits right after headerIcon's 256: 512 here, then 1024 and 2048.
     */
    public void setHeaderLayoutType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 512;
        layout.headerLayoutType_ = type;
    }

    public void setHeaderSubtitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 1024;
        layout.headerSubtitleText_ = text;
    }

    public void setHeaderTitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 2048;
        layout.headerTitleText_ = text;
    }

    /**
     * Mask 131072 (1 << 17); sourceText follows shouldHideTextBody (65536) in the ordering.
     */
    public void setSourceText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 131072;
        layout.sourceText_ = text;
    }

    public void setSubtitleDecorationType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 262144;
        layout.subtitleDecorationType_ = type;
    }

    public void setSubtitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 524288;
        layout.subtitleText_ = text;
    }

    public void setTargetId(String id) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 1048576;
        layout.targetId_ = id;
    }

    public void setTargetUrl(String url) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 2097152;
        layout.targetUrl_ = url;
    }

    public void setTitleText(String text) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 4194304;
        layout.titleText_ = text;
    }

    public void setVerifiedType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 8388608;
        layout.verifiedType_ = type;
    }

    /**
     * Highest mask in this class, 16777216 (1 << 24), so the 25 presence bits, 0 through 24, all
     * fit in the int bitField0_.
     */
    public void setXmaContentType(String type) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 16777216;
        layout.xmaContentType_ = type;
    }

    /**
     * The bit is set even when shareable is false, so bitField0_ records that the setter ran, not
     * the value; setIsShareable(false) still ORs in 4096.
     */
    public void setIsShareable(boolean shareable) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 4096;
        layout.isShareable_ = shareable;
    }

    /**
     * Mask 65536 (1 << 16), placed between previewImage and sourceText in the ordering.
     */
    public void setShouldHideTextBody(boolean hide) {
        var layout = getMutableLayout(this);
        layout.bitField0_ |= 65536;
        layout.shouldHideTextBody_ = hide;
    }
}
