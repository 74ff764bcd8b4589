/*
 * Holds a portrait layout of thirteen values: text fields such as eyebrowText_, targetUrl_ and
 * verifiedType_, the flags isQuoted_, isShareable_ and shouldHideTextBody_, and three nested
 * message fields: favicon_, headerIcon_ and previewImage_. favicon_ uses the
 * PortraitXMALayoutFavicon class below. Its static prototype, PortraitLayoutBuilder and lazily
 * made parser follow the same pattern as the other classes. Case 2 lists the field names inline.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import messaging.PortraitLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Assigned in the static block, so it is read at run time and triggers class setup; every
     * other field-number constant here is an inline compile-time constant.
     */
    public static final int EYEBROW_TEXT_FIELD_NUMBER;
    public static final int FAVICON_FIELD_NUMBER = 2;
    public static final int HEADER_ICON_FIELD_NUMBER = 3;
    /**
     * Numbers 1 to 11 follow the alphabetical order of the names, from eyebrowText to
     * verifiedType; headerLayoutType (12) and isShareable (13) come after them out of alphabetical
     * order.
     */
    public static final int HEADER_LAYOUT_TYPE_FIELD_NUMBER = 12;
    public static final int HEADER_SUBTITLE_TEXT_FIELD_NUMBER = 4;
    public static final int HEADER_TITLE_TEXT_FIELD_NUMBER = 5;
    public static final int IS_QUOTED_FIELD_NUMBER = 6;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 13;
    public static final int PREVIEW_IMAGE_FIELD_NUMBER = 7;
    public static final int SHOULD_HIDE_TEXT_BODY_FIELD_NUMBER = 8;
    public static final int TARGET_ID_FIELD_NUMBER = 9;
    public static final int TARGET_URL_FIELD_NUMBER = 10;
    public static final int VERIFIED_TYPE_FIELD_NUMBER = 11;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * The three message-typed fields start null, unlike the string fields, which start empty, and
     * the booleans, which start false.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon headerIcon_;
    public boolean isQuoted_;
    public boolean isShareable_;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage previewImage_;
    public boolean shouldHideTextBody_;
    public String eyebrowText_ = "";
    public String headerLayoutType_ = "";
    public String headerSubtitleText_ = "";
    public String headerTitleText_ = "";
    public String targetId_ = "";
    public String targetUrl_ = "";
    public String verifiedType_ = "";

    public static PortraitLayoutBuilder newBuilder() {
        // The cast targets PortraitLayoutBuilder, created by case 4; it needs DEFAULT_INSTANCE,
        // which the static block sets before any static method can run.
        return (PortraitLayoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout parseFrom(ByteBuffer buffer) {
        // ProtoParser2.parseFrom does the decoding from the buffer; this method passes the
        // prototype and narrows the result to this class.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    static {
        EYEBROW_TEXT_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout;
        // Registration follows the assignment, so the prototype seen by every factory path is the
        // one registered here.
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout.class);
    }

    // Returns the object for the requested operation code (0-6).
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg) {
        // A null code throws NullPointerException; codes 0 and 1 return the byte 1 and null, and
        // codes past 6 throw.
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fourteen slots: bitField0_ at index 0, then each field at the index equal to its
                // field number, for example index 12 is headerLayoutType_
                // (HEADER_LAYOUT_TYPE_FIELD_NUMBER = 12) and index 13 is isShareable_ (13). This
                // is why headerLayoutType_ and isShareable_ sit last, not alphabetically.
                Object[] objects = new Object[14];
                objects[0] = "bitField0_";
                objects[1] = "eyebrowText_";
                objects[2] = "favicon_";
                objects[3] = "headerIcon_";
                objects[4] = "headerSubtitleText_";
                objects[5] = "headerTitleText_";
                objects[6] = "isQuoted_";
                objects[7] = "previewImage_";
                objects[8] = "shouldHideTextBody_";
                objects[9] = "targetId_";
                objects[10] = "targetUrl_";
                objects[11] = "verifiedType_";
                objects[12] = "headerLayoutType_";
                objects[13] = "isShareable_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // A fresh instance with null nested messages, empty strings and false flags; the
                // shared prototype comes only from case 5.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout();
            case 4:
                return new PortraitLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile PARSER: locking happens only while it is
                // null, and the inner re-check keeps a racing thread from storing a second parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupportedOperation();
        }
    }
}
