/*
 * Models a message record of six string fields, actionUrl_ through targetId_, that is read from a
 * ByteBuffer by parseFrom or assembled through StandardCtaButtonsBuilder. Both entry points start
 * from DEFAULT_INSTANCE, which the static block registers with ProtoParser2 as soon as the class
 * loads. dynamicMethod answers the base class's numbered requests by handing out field metadata,
 * fresh instances, builders, the default instance, or a parser that is created on first demand and
 * cached in PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.StandardCtaButtonsBuilder;
import app.messaging.MessageOrBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACTION_CONTENT_BLOB_FIELD_NUMBER = 3;
    public static final int ACTION_URL_FIELD_NUMBER = 1;
    /**
     * Must stay declared above the static block: Java runs static initializers in textual order,
     * so moving it below would register null.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons();
    public static final int CTA_TYPE_FIELD_NUMBER = 4;
    public static final int NATIVE_URL_FIELD_NUMBER = 5;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of code 6 also sees a
     * fully constructed parser.
     */
    public static volatile Parser PARSER = null;
    public static final int TARGET_ID_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 2;
    public int bitField0_;
    /**
     * Each string starts as "" rather than null, so a fresh or default instance reads "" for any
     * field that nothing has set.
     */
    public String actionContentBlob_ = "";
    public String actionUrl_ = "";
    public String ctaType_ = "";
    public String nativeUrl_ = "";
    public String targetId_ = "";
    public String title_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.class);
    }

    public static StandardCtaButtonsBuilder newBuilder() {
        return (StandardCtaButtonsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype; if ProtoParser2 returned another type, the
     * cast would throw ClassCastException.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // Generated-message operations selected by code: 0 initialized flag, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance, 6 shared parser.
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Unboxing makes a null num throw NullPointerException before any branch runs; no branch
        // reads obj.
        int intValue = num.intValue();
        if (intValue == 0) {
            return (byte) 1;
        }
        if (intValue == 1) {
            return null;
        }
        if (intValue == 2) {
            return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "actionUrl_", "title_", "actionContentBlob_", "", "nativeUrl_", "targetId_"});
        } else if (intValue == 3) {
            return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons();
        } else {
            if (intValue == 4) {
                return new StandardCtaButtonsBuilder();
            }
            if (intValue == 5) {
                return DEFAULT_INSTANCE;
            }
            if (intValue != 6) {
                // Any code outside 0 to 6 ends here with the exception built by CollectionFactory.
                throw CollectionFactory.createUnsupportedException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutCtaButtons.class) {
                    // Re-read under the lock because another thread may have created and stored a
                    // parser while this one waited.
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo registry = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
