/*
 * Populates the StandardD layout's call-to-action button message, which has six string fields from
 * action content blob to title. Every setter repeats one pattern: obtain the instance for this
 * builder from AbstractMessageBuilder2.getMutableInstance(this), OR a single bit into bitField0_,
 * then assign the field. The bit and field for each setter match StandardCtaButtonsBuilder's (blob
 * 1, action URL 2, CTA type 4, native URL 8, target id 16, title 32), though the message type
 * differs.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons;

public final class StandardDCtaButtonsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardDCtaButtonsBuilder() {
        // Starts from the DEFAULT_INSTANCE of the StandardD message type; untouched fields keep
        // that instance's values.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.DEFAULT_INSTANCE);
    }

    public void setActionContentBlob(String actionContentBlob_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 1; nothing here rejects a null or empty blob.
        copyOnWrite.bitField0_ |= 1;
        copyOnWrite.actionContentBlob_ = actionContentBlob_;
    }

    public void setActionUrl(String actionUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 2; OR preserves earlier bits, so setting the blob then the URL leaves 3 in the mask.
        copyOnWrite.bitField0_ |= 2;
        copyOnWrite.actionUrl_ = actionUrl_;
    }

    public void setCtaType(String ctaType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 4; the CTA type text is stored without validation.
        copyOnWrite.bitField0_ |= 4;
        copyOnWrite.ctaType_ = ctaType_;
    }

    public void setNativeUrl(String nativeUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 8 is for the native URL and is independent of the action URL's bit.
        copyOnWrite.bitField0_ |= 8;
        copyOnWrite.nativeUrl_ = nativeUrl_;
    }

    public void setTargetId(String targetId_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 16; a later call overwrites the id while the bit stays set.
        copyOnWrite.bitField0_ |= 16;
        copyOnWrite.targetId_ = targetId_;
    }

    public void setTitle(String title_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 32; with every setter called the mask is 63.
        copyOnWrite.bitField0_ |= 32;
        copyOnWrite.title_ = title_;
    }
}
