/*
 * Holds one condensed link layout record made of two nested image messages (header icon and
 * preview image) and three strings, and connects it to the inherited ProtoParser2 machinery. A
 * single shared DEFAULT_INSTANCE is built and registered when the class loads, and both newBuilder
 * and parseFrom start from it. dynamicMethod is the one switch through which the base class asks
 * for anything type-specific: a field-name table, a fresh instance, a builder, the default
 * instance, or a parser that is created on first use.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CondensedLinkLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout extends ProtoParser2 implements MessageOrBuilder {
    public static final int HEADER_ICON_FIELD_NUMBER = 1;
    public int bitField0_;
    /**
     * Nested message for field 1. It has no initializer, so it stays null until set, unlike the
     * string fields, which start as empty strings.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon headerIcon_;
    public static final int PREVIEW_IMAGE_FIELD_NUMBER = 2;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage previewImage_;
    public static final int SUBTITLE_TEXT_FIELD_NUMBER = 3;
    public String subtitleText_ = "";
    public static final int TARGET_URL_FIELD_NUMBER = 4;
    public String targetUrl_ = "";
    public static final int TITLE_TEXT_FIELD_NUMBER = 5;
    public String titleText_ = "";
    /**
     * This is assigned before the static block below runs, because Java runs static initializers
     * in textual order, so registerDefaultInstance never receives null.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.class);
    }

    public static CondensedLinkLayoutBuilder newBuilder() {
        // The cast matches what case 4 of dynamicMethod creates, a CondensedLinkLayoutBuilder.
        return (CondensedLinkLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        // Dispatches on the integer code alone and ignores obj in every case. Codes 0 to 6 are
        // handled, and any other code throws what CollectionFactory.unsupported returns.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names after bitField0_ follow the field-number constants, from headerIcon_
                // as 1 through titleText_ as 5.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "headerIcon_", "previewImage_", "subtitleText_", "targetUrl_", "titleText_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout();
            case 4:
                return new CondensedLinkLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init. The unlocked read of the volatile PARSER skips the
                // lock once it is set, and the second read under the class lock stops two threads
                // from each creating a parser. Because PARSER is volatile, later readers see the
                // fully built ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parseContext = ProtoParser.FIELD_INFO;
                            Parser created = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
