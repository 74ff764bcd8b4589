/*
 * Holds one CTA button as a protobuf message of six string fields: action content blob, action
 * URL, CTA type, native URL, title and target ID. The standard XMA layout message names this class
 * next to its ctaButtons_ list in its field-name table. DEFAULT_INSTANCE is registered when the
 * class is initialized and backs newBuilder, parseFrom and dynamicMethod. Among its answers,
 * dynamicMethod returns fresh instances or builders, the default, or a parser created once under
 * the class lock.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.StandardDCtaButtonsBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Numbers follow alphabetical name order up to 4; title is 5 and target ID 6, so the last two
     * are not in name order.
     */
    public static final int ACTION_CONTENT_BLOB_FIELD_NUMBER = 1;
    public static final int ACTION_URL_FIELD_NUMBER = 2;
    public static final int CTA_TYPE_FIELD_NUMBER = 3;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons();
    public static final int NATIVE_URL_FIELD_NUMBER = 4;
    public static volatile Parser PARSER = null;
    public static final int TARGET_ID_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 5;
    public int bitField0_;
    /**
     * All six strings start as "" rather than null.
     */
    public String actionContentBlob_ = "";
    public String actionUrl_ = "";
    public String ctaType_ = "";
    public String nativeUrl_ = "";
    public String title_ = "";
    public String targetId_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.class);
    }

    public static StandardDCtaButtonsBuilder newBuilder() {
        // The cast to StandardDCtaButtonsBuilder fails with ClassCastException if
        // newBuilderForType returns another builder type.
        return (StandardDCtaButtonsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons parseFrom(ByteBuffer byteBuffer) {
        // Decoding starts from DEFAULT_INSTANCE, so the result is this message type, or else the
        // cast throws.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "actionContentBlob_", "actionUrl_", "", "nativeUrl_", "title_", "targetId_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons();
            case 4:
                // A new builder on every call; nothing here ties it to this instance or to obj.
                return new StandardDCtaButtonsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // If PARSER is already set, the lock is skipped entirely.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutCtaButtons.class) {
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
                // Selectors other than 0 to 6 throw here; a null num fails earlier, on unboxing in
                // the switch.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
