/*
 * Describes a standard XMA layout as a protobuf message. It holds mostly text fields, two line
 * limits and two flags, plus nested messages for the favicon, header icon, preview image, facepile
 * and default CTA, and a list of CTA buttons. The static block creates and registers
 * DEFAULT_INSTANCE, which newBuilder, parseFrom and dynamicMethod start from. For selector 2,
 * dynamicMethod assembles a 28-entry table of field names in field-number order and passes it with
 * DEFAULT_INSTANCE to ProtoParser2.newMessageInfo. Most other selectors return new instances or
 * builders, the default, or a lazily cached parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ProtoList;
import app.messaging.FieldInfo;
import app.messaging.XmaDxmaLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils2;
import app.messaging.EmptyProtoList;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Numbers 1 to 22 follow the alphabetical order of the field names; facepile 23, default CTA
     * 24, default CTA type 25 and is-shareable 26 come after that run.
     */
    public static final int ATTACHMENT_LOGGING_TYPE_FIELD_NUMBER = 1;
    public static final int CAPTION_BODY_TEXT_FIELD_NUMBER = 2;
    public static final int COLLAPSIBLE_ID_FIELD_NUMBER = 3;
    public static final int CTA_BUTTONS_FIELD_NUMBER = 4;
    public static final int DEFAULT_CTA_FIELD_NUMBER = 24;
    public static final int DEFAULT_CTA_TYPE_FIELD_NUMBER = 25;
    /**
     * Declared without an initializer and assigned in the static block below, which registers that
     * same object in its next step.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout DEFAULT_INSTANCE;
    public static final int EYEBROW_TEXT_FIELD_NUMBER = 5;
    public static final int FACEPILE_FIELD_NUMBER = 23;
    public static final int FAVICON_FIELD_NUMBER = 6;
    public static final int HEADER_ICON_FIELD_NUMBER = 7;
    public static final int HEADER_LAYOUT_TYPE_FIELD_NUMBER = 8;
    public static final int HEADER_SUBTITLE_TEXT_FIELD_NUMBER = 9;
    public static final int HEADER_TITLE_TEXT_FIELD_NUMBER = 10;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 26;
    public static final int MAX_SUBTITLE_NUM_OF_LINES_FIELD_NUMBER = 11;
    public static final int MAX_TITLE_NUM_OF_LINES_FIELD_NUMBER = 12;
    public static volatile Parser PARSER = null;
    public static final int PREVIEW_IMAGE_FIELD_NUMBER = 13;
    public static final int SHOULD_HIDE_TEXT_BODY_FIELD_NUMBER = 14;
    public static final int SOURCE_TEXT_FIELD_NUMBER = 15;
    public static final int SUBTITLE_DECORATION_TYPE_FIELD_NUMBER = 16;
    public static final int SUBTITLE_TEXT_FIELD_NUMBER = 17;
    public static final int TARGET_ID_FIELD_NUMBER = 18;
    public static final int TARGET_URL_FIELD_NUMBER = 19;
    public static final int TITLE_TEXT_FIELD_NUMBER = 20;
    public static final int VERIFIED_TYPE_FIELD_NUMBER = 21;
    public static final int XMA_CONTENT_TYPE_FIELD_NUMBER = 22;
    public int bitField0_;
    /**
     * The nested message fields have no initializer, so they stay null until set. This differs
     * from the strings, which start as "", and from ctaButtons_, which starts as the shared
     * EmptyProtoList.EMPTY.
     */
    public AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment defaultCta_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile facepile_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFavicon favicon_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon headerIcon_;
    public long maxSubtitleNumOfLines_;
    public long maxTitleNumOfLines_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage previewImage_;
    public ProtoList ctaButtons_ = EmptyProtoList.EMPTY;
    public String eyebrowText_ = "";
    public String captionBodyText_ = "";
    public String attachmentLoggingType_ = "";
    public String headerLayoutType_ = "";
    public String headerSubtitleText_ = "";
    public String headerTitleText_ = "";
    public String collapsibleId_ = "";
    public String sourceText_ = "";
    public String targetUrl_ = "";
    public String targetId_ = "";
    public String xmaContentType_ = "";
    public String defaultCtaType_ = "";
    public String verifiedType_ = "";
    public String subtitleText_ = "";
    public String subtitleDecorationType_ = "";
    public String titleText_ = "";
    public boolean isShareable_;
    public boolean shouldHideTextBody_;

    static {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout.class);
    }

    public static XmaDxmaLayoutBuilder newBuilder() {
        return (XmaDxmaLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // No case reads obj, and a null num throws NullPointerException when unboxed.
        switch (num.intValue()) {
            case 0:
                // Selector 0 always yields the byte 1, whatever state the instance is in.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Sized for 28 entries: the 27 in the literal handed to copyArray below, then
                // isShareable_.
                Object[] objArr = new Object[28];
                // Entry order is bitField0_, then one name per field from number 1
                // (attachmentLoggingType_) to 25 (defaultCtaType_). The CtaButtons class sits
                // right after ctaButtons_ and is the only non-string entry, so the length of 28
                // depends on these counts.
                int matchFieldNames = CollectionUtils2.copyArray(new Object[]{"bitField0_", "attachmentLoggingType_", "captionBodyText_", "collapsibleId_", "ctaButtons_", AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.class, "eyebrowText_", "favicon_", "headerIcon_", "headerLayoutType_", "headerSubtitleText_", "headerTitleText_", "maxSubtitleNumOfLines_", "maxTitleNumOfLines_", "previewImage_", "shouldHideTextBody_", "sourceText_", "subtitleDecorationType_", "subtitleText_", "targetId_", "targetUrl_", "titleText_", "verifiedType_", "xmaContentType_", "facepile_", "defaultCta_", "defaultCtaType_"}, objArr) ? 1 : 0;
                // Puts isShareable_, field 26, in the final slot, index 27, so the table ends with
                // the highest field number.
                System.arraycopy(new Object[]{"isShareable_"}, matchFieldNames, objArr, 27, 1);
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout();
            case 4:
                return new XmaDxmaLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local so the common path touches the volatile field a single
                // time when the parser already exists.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.DEFAULT_FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any selector outside 0 to 6 ends here with the exception built by
                // CollectionFactory.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
