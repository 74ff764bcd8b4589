/*
 * Holds two strings, captionBodyText_ (field 1) and titleText_ (field 2), plus bitField0_. Its
 * name table is built inline in case 2 rather than fetched from a helper. As in the other classes,
 * the static block sets up a prototype that newBuilder, parseFrom and dynamicMethod read. PARSER
 * is created once on first demand.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.PlaceholderLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Not a compile-time constant because it is assigned in the static block;
     * TITLE_TEXT_FIELD_NUMBER, initialized inline, is.
     */
    public static final int CAPTION_BODY_TEXT_FIELD_NUMBER;
    public static final int TITLE_TEXT_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout DEFAULT_INSTANCE;
    /**
     * Holds null until case 6 builds the parser; volatile so the double-checked read in case 6
     * sees a fully stored reference.
     */
    public static volatile Parser PARSER;
    public int bitField0_;
    public String captionBodyText_ = "";
    /**
     * Both text fields start as empty strings, so a fresh instance has no null text.
     */
    public String titleText_ = "";

    public static PlaceholderLayoutBuilder newBuilder() {
        // Relies on the static block having set DEFAULT_INSTANCE; the cast targets
        // PlaceholderLayoutBuilder, the type case 4 makes.
        return (PlaceholderLayoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    static {
        CAPTION_BODY_TEXT_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout;
        // Registration receives the prototype only after it is stored in DEFAULT_INSTANCE, so
        // later reads of that field never see null.
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.class);
    }

    // Returns the object for the requested operation code (0-6).
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg) {
        // Case 0 returns the byte 1 and case 1 returns null regardless of arg, which no case
        // reads.
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three slots: bitField0_ first, then one name per field in field-number order, so
                // index 1 holds captionBodyText_ (field 1) and index 2 holds titleText_ (field 2);
                // a new field would take index 3 and a larger array.
                Object[] objects = new Object[3];
                objects[0] = "bitField0_";
                objects[1] = "captionBodyText_";
                objects[2] = "titleText_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Each call yields a fresh object with both texts empty; case 5 instead returns
                // the single shared prototype.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout();
            case 4:
                return new PlaceholderLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read returns fast once PARSER is set; the locked re-read prevents a
                // second parser from replacing one another thread already stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.class) {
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
