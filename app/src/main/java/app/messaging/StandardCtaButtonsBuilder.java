/*
 * Fills in a standard-layout call-to-action button message whose six fields are all strings:
 * action content blob, action URL, CTA type, native URL, target id and title. Each setter gets the
 * message instance via AbstractMessageBuilder2.getMutableInstance(this), sets one bit in
 * bitField0_ and writes one field. Because the bits are powers of two from 1 to 32 and OR never
 * clears a bit, the calls compose in any order.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons;

public final class StandardCtaButtonsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardCtaButtonsBuilder() {
        // The builder begins from this message type's DEFAULT_INSTANCE, passed to the base class,
        // so fields that no setter writes keep that instance's values.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.DEFAULT_INSTANCE);
    }

    public void setActionContentBlob(String actionContentBlob_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 1 is for the blob; the string is stored as given, with no null or empty check in
        // this method.
        copyOnWrite.bitField0_ |= 1;
        copyOnWrite.actionContentBlob_ = actionContentBlob_;
    }

    public void setActionUrl(String actionUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 2; after setActionContentBlob and setActionUrl the mask is 1 | 2 = 3.
        copyOnWrite.bitField0_ |= 2;
        copyOnWrite.actionUrl_ = actionUrl_;
    }

    public void setCtaType(String ctaType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 4 marks the CTA type; its text is not checked against any set of values here.
        copyOnWrite.bitField0_ |= 4;
        copyOnWrite.ctaType_ = ctaType_;
    }

    public void setNativeUrl(String nativeUrl_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 8 keeps the native URL distinct from the action URL's bit 2.
        copyOnWrite.bitField0_ |= 8;
        copyOnWrite.nativeUrl_ = nativeUrl_;
    }

    public void setTargetId(String targetId_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 16; repeating the call keeps the bit set and replaces the stored id.
        copyOnWrite.bitField0_ |= 16;
        copyOnWrite.targetId_ = targetId_;
    }

    public void setTitle(String title_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons copyOnWrite = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) AbstractMessageBuilder2.getMutableInstance(this);
        int value = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.ACTION_CONTENT_BLOB_FIELD_NUMBER;
        // Bit 32 is the highest; all six setters together yield mask 63.
        copyOnWrite.bitField0_ |= 32;
        copyOnWrite.title_ = title_;
    }
}
