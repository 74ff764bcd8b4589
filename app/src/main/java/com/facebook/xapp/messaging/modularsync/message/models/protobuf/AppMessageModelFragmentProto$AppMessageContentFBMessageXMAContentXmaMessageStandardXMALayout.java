/*
 * Holds a standard layout record of 28 fields: 17 strings, three booleans, two line-count longs,
 * two ProtoLists and four nested message objects. The constructor gives every string and list an
 * empty starting value, while the nested messages stay null until they are set. A static
 * initializer creates the shared default instance that newBuilder, parseFrom and dynamicMethod
 * build on. dynamicMethod, a ProtoParser2 override, maps integer codes to results, and for its
 * field table it assembles the field names inline, in field-number order, rather than taking them
 * from a helper.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.CollectionUtils2;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.XmaStandardLayoutBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Given 21 in the static block; the constants cover 1 through 28 with no gaps, one number for
     * each field.
     */
    public static final int ATTACHMENT_LOGGING_TYPE_FIELD_NUMBER;
    public static final int CAPTION_BODY_TEXT_FIELD_NUMBER = 1;
    public static final int COLLAPSIBLE_ID_FIELD_NUMBER = 25;
    public static final int CTA_BUTTONS_FIELD_NUMBER = 2;
    public static final int DEFAULT_CTA_FIELD_NUMBER = 26;
    public static final int DEFAULT_CTA_TYPE_FIELD_NUMBER = 27;
    public static final int EYEBROW_TEXT_FIELD_NUMBER = 3;
    public static final int FAVICON_FIELD_NUMBER = 4;
    public static final int HEADER_ICON_FIELD_NUMBER = 5;
    public static final int HEADER_LAYOUT_TYPE_FIELD_NUMBER = 20;
    public static final int HEADER_SUBTITLE_TEXT_FIELD_NUMBER = 6;
    public static final int HEADER_TITLE_TEXT_FIELD_NUMBER = 7;
    public static final int IS_QUOTED_FIELD_NUMBER = 8;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 28;
    public static final int MAX_SUBTITLE_NUM_OF_LINES_FIELD_NUMBER = 22;
    public static final int MAX_TITLE_NUM_OF_LINES_FIELD_NUMBER = 23;
    /**
     * Null until the first code 6 call; volatile so the lock-free read sees either null or a
     * completely built parser.
     */
    public static volatile Parser PARSER;
    public static final int PREVIEW_EXTRA_URLS_INFO_FIELD_NUMBER = 9;
    public static final int PREVIEW_IMAGE_FIELD_NUMBER = 10;
    public static final int PREVIEW_LAYOUT_TYPE_FIELD_NUMBER = 11;
    public static final int SHOULD_HIDE_TEXT_BODY_FIELD_NUMBER = 12;
    public static final int SOURCE_TEXT_FIELD_NUMBER = 19;
    public static final int SUBTITLE_DECORATION_TYPE_FIELD_NUMBER = 13;
    public static final int SUBTITLE_TEXT_FIELD_NUMBER = 14;
    public static final int TARGET_ID_FIELD_NUMBER = 15;
    public static final int TARGET_URL_FIELD_NUMBER = 16;
    public static final int TITLE_TEXT_FIELD_NUMBER = 17;
    public static final int VERIFIED_TYPE_FIELD_NUMBER = 18;
    public static final int XMA_CONTENT_TYPE_FIELD_NUMBER = 24;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * The four nested message fields (defaultCta_, favicon_, headerIcon_, previewImage_) have no
     * initializer and the constructor leaves them alone, so they are null on a new instance.
     */
    public AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment defaultCta_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutFavicon favicon_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon headerIcon_;
    /**
     * Booleans start false and the two line-count longs start at 0 by Java default.
     */
    public boolean isQuoted_;
    public boolean isShareable_;
    public long maxSubtitleNumOfLines_;
    public long maxTitleNumOfLines_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage previewImage_;
    public boolean shouldHideTextBody_;
    /**
     * These three strings are set at their declaration; the remaining strings and both lists are
     * set in the constructor.
     */
    public String attachmentLoggingType_ = "";
    public String captionBodyText_ = "";
    public String collapsibleId_ = "";
    public ProtoList ctaButtons_;
    public String defaultCtaType_;
    public String eyebrowText_;
    public String headerLayoutType_;
    public String headerSubtitleText_;
    public String headerTitleText_;
    public ProtoList previewExtraUrlsInfo_;
    public String previewLayoutType_;
    public String sourceText_;
    public String subtitleDecorationType_;
    public String subtitleText_;
    public String targetId_;
    public String targetUrl_;
    public String titleText_;
    public String verifiedType_;
    public String xmaContentType_;

    static {
        ATTACHMENT_LOGGING_TYPE_FIELD_NUMBER = 21;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout.class);
    }

    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout() {
        // One EmptyProtoList.EMPTY object is kept in a local and assigned to both ctaButtons_ and
        // previewExtraUrlsInfo_, so a new message starts with both lists empty.
        EmptyProtoList emptyList = (EmptyProtoList) (ctaButtons_ = EmptyProtoList.EMPTY);
        // Every remaining string is set to "" here, so none of the 17 string fields is ever null
        // after construction.
        defaultCtaType_ = "";
        eyebrowText_ = "";
        headerLayoutType_ = "";
        headerSubtitleText_ = "";
        headerTitleText_ = "";
        previewExtraUrlsInfo_ = emptyList;
        previewLayoutType_ = "";
        sourceText_ = "";
        subtitleDecorationType_ = "";
        subtitleText_ = "";
        targetId_ = "";
        targetUrl_ = "";
        titleText_ = "";
        verifiedType_ = "";
        xmaContentType_ = "";
    }

    public static XmaStandardLayoutBuilder newBuilder() {
        // The cast relies on createBuilder yielding an XmaStandardLayoutBuilder, the type code 4
        // returns.
        return (XmaStandardLayoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout parseFrom(ByteBuffer byteBuffer) {
        // Parsing starts from DEFAULT_INSTANCE as the prototype, and the result is cast back to
        // this layout type.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Code 0 yields the byte 1, 1 null, 2 the field table built below, 3 a new message, 4 a
        // builder, 5 the default, 6 the parser; other codes throw.
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue != 4) {
                            if (intValue != 5) {
                                if (intValue != 6) {
                                    throw CollectionFactory.newUnsupportedException();
                                }
                                Parser parser = PARSER;
                                // Double-checked locking on the class object: a thread that finds
                                // null re-reads PARSER under the lock, so concurrent first calls
                                // share one ProtoParser.
                                if (parser == null) {
                                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                                            parser = new ProtoParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new XmaStandardLayoutBuilder();
                    }
                    return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayout();
                }
                // The first 27 field entries are filled in by the helper, the last 4 are copied after them
                Object[] objArrFillFieldNames = new Object[31];
                // After bitField0_, the names run in field-number order from captionBodyText_ (1)
                // to xmaContentType_ (24), and each ProtoList name is followed by a Class object,
                // so the 27 slots hold 25 names and 2 classes.
                int i = CollectionUtils2.copyArray(new Object[]{"bitField0_", "captionBodyText_", "ctaButtons_", AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.class, "eyebrowText_", "favicon_", "headerIcon_", "headerSubtitleText_", "headerTitleText_", "isQuoted_", "previewExtraUrlsInfo_", AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.class, "previewImage_", "previewLayoutType_", "shouldHideTextBody_", "subtitleDecorationType_", "subtitleText_", "targetId_", "targetUrl_", "titleText_", "verifiedType_", "sourceText_", "headerLayoutType_", "attachmentLoggingType_", "maxSubtitleNumOfLines_", "maxTitleNumOfLines_", "xmaContentType_"}, objArrFillFieldNames) ? 1 : 0;
                // The four names added here are field numbers 25 to 28 (collapsibleId_,
                // defaultCta_, defaultCtaType_, isShareable_), and 27 + 4 fills all 31 slots.
                System.arraycopy(new Object[]{"collapsibleId_", "defaultCta_", "defaultCtaType_", "isShareable_"}, i, objArrFillFieldNames, 27, 4);
                // The table built here takes the place of a helper's name list, which the smaller
                // image types use; a field added later needs its name placed at its number's
                // position.
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", objArrFillFieldNames);
            }
            return null;
        }
        return (byte) 1;
    }
}
