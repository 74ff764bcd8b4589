/*
 * Populates the layout message of a condensed link attachment: two nested messages, the header
 * icon and the preview image, and three strings for subtitle, target URL and title. Each setter
 * takes the mutable instance from getMutableInstance, casts it to the layout type, stores the
 * value and ORs the field's bit into bitField0_. The header icon parameter has the same type that
 * CondensedLinkHeaderIconBuilder is constructed around. Bits are headerIcon 1, previewImage 2,
 * subtitleText 4, targetUrl 8, titleText 16, so setting only the header icon and the title adds 1
 * | 16 = 17.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage;

public final class CondensedLinkLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public CondensedLinkLayoutBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.DEFAULT_INSTANCE);
    }

    public void setHeaderIcon(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon headerIcon_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.HEADER_ICON_FIELD_NUMBER;
        // The argument object itself is stored, since Java assignment does not copy it. The bit is
        // set in the same call, so presence and value change together.
        resolveLazy.headerIcon_ = headerIcon_;
        resolveLazy.bitField0_ |= 1;
    }

    public void setPreviewImage(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage previewImage_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.HEADER_ICON_FIELD_NUMBER;
        // Bit 2 marks the preview image. As with the header icon, no check is made, so a null
        // argument is stored and still counted as set.
        resolveLazy.previewImage_ = previewImage_;
        resolveLazy.bitField0_ |= 2;
    }

    public void setSubtitleText(String subtitleText_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.HEADER_ICON_FIELD_NUMBER;
        // Calling this twice keeps only the second string, and bit 4 stays set after the first
        // call.
        resolveLazy.bitField0_ |= 4;
        resolveLazy.subtitleText_ = subtitleText_;
    }

    public void setTargetUrl(String targetUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.HEADER_ICON_FIELD_NUMBER;
        // Bit 8 marks the target URL; the text is not parsed or checked as a URL here.
        resolveLazy.bitField0_ |= 8;
        resolveLazy.targetUrl_ = targetUrl_;
    }

    public void setTitleText(String titleText_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.HEADER_ICON_FIELD_NUMBER;
        // Title uses bit 16, the top of the five, so calling all setters sets bits 1 through 16, a
        // mask of 31.
        resolveLazy.bitField0_ |= 16;
        resolveLazy.titleText_ = titleText_;
    }
}
