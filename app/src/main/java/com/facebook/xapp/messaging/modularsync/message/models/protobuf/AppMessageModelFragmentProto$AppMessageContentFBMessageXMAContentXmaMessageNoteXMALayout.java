/*
 * Defines a note layout message type that holds most of the layered layout's fields and adds
 * caption body text and a collapsible id at numbers 1 and 2. It has no quoted flag, and
 * isShareable takes number 15. Its three nested fields use the note-specific favicon, header-icon
 * and preview-image types. ProtoParser2 drives it through dynamicMethod, and the static block
 * creates and registers the DEFAULT_INSTANCE that parseFrom and newBuilder use.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import common.NoteXmaLayoutBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Null until request 6 first builds it; volatile lets lock-free readers see the finished
     * parser.
     */
    public static volatile Parser PARSER = null;
    public static final int CAPTION_BODY_TEXT_FIELD_NUMBER = 1;
    public static final int COLLAPSIBLE_ID_FIELD_NUMBER = 2;
    /**
     * Assigned once in the static block and used by requests 2, 5 and 6, parseFrom and newBuilder.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout DEFAULT_INSTANCE;
    /**
     * Because caption and collapsible id hold 1 and 2, every shared field sits two numbers higher
     * than in the layered layout; eyebrow text is 3 here.
     */
    public static final int EYEBROW_TEXT_FIELD_NUMBER = 3;
    public static final int FAVICON_FIELD_NUMBER = 4;
    public static final int HEADER_ICON_FIELD_NUMBER = 5;
    public static final int HEADER_SUBTITLE_TEXT_FIELD_NUMBER = 6;
    public static final int HEADER_TITLE_TEXT_FIELD_NUMBER = 7;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 15;
    public static final int PREVIEW_IMAGE_FIELD_NUMBER = 8;
    public static final int SHOULD_HIDE_TEXT_BODY_FIELD_NUMBER = 9;
    public static final int SUBTITLE_TEXT_FIELD_NUMBER = 10;
    public static final int TARGET_ID_FIELD_NUMBER = 11;
    public static final int TARGET_URL_FIELD_NUMBER = 12;
    public static final int TITLE_TEXT_FIELD_NUMBER = 13;
    public static final int VERIFIED_TYPE_FIELD_NUMBER = 14;
    public int bitField0_;
    public String captionBodyText_ = "";
    public String collapsibleId_ = "";
    /**
     * Nested message fields start null; the string fields start empty and the flags start false.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon headerIcon_;
    public boolean isShareable_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage previewImage_;
    public boolean shouldHideTextBody_;
    public String eyebrowText_ = "";
    public String headerSubtitleText_ = "";
    public String headerTitleText_ = "";
    public String subtitleText_ = "";
    public String targetId_ = "";
    public String targetUrl_ = "";
    public String titleText_ = "";
    public String verifiedType_ = "";

    /**
     * arg0 is read by no branch; each code from 0 to 6 maps to one fixed answer.
     */
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg0) {
        switch (methodToInvoke.intValue()) {
            case 0:
                // Request 0 returns the byte 1 whatever the fields contain.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // After bitField0_, the names follow field numbers 1 to 15: captionBodyText_ (1)
                // comes first and isShareable_ (15) comes last, although its constant is declared
                // among the lower numbers.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "captionBodyText_", "collapsibleId_", "eyebrowText_", "favicon_", "headerIcon_", "headerSubtitleText_", "headerTitleText_", "previewImage_", "shouldHideTextBody_", "subtitleText_", "targetId_", "targetUrl_", "titleText_", "verifiedType_", "isShareable_"});
            case 3:
                // Request 3 gives a fresh instance with every field at its default.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout();
            case 4:
                return new NoteXmaLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the re-read under the class lock keeps two threads that
                // both saw null from creating two parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code, such as 7, throws.
                throw CollectionFactory.createUnsupportedException();
        }
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE exists before any static method
        // here is entered.
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout.class);
    }

    /**
     * Decodes the buffer with DEFAULT_INSTANCE as the template; exceptions from
     * ProtoParser2.parseFrom propagate.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * The cast expects createBuilder to return a NoteXmaLayoutBuilder, the type request 4 creates.
     */
    public static NoteXmaLayoutBuilder newBuilder() {
        return (NoteXmaLayoutBuilder) ((ProtoParser2) DEFAULT_INSTANCE).createBuilder();
    }
}
