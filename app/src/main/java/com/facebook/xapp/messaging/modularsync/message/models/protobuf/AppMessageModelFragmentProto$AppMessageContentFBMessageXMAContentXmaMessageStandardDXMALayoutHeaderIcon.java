/*
 * Holds a header icon image as five values: a URL, a fallback URL, an expiry timestamp stored as a
 * string, and a height and a width stored as longs. Its fields, field numbers and field-name
 * helper match the favicon type one for one. On class load, a static initializer sets up a shared
 * default instance, and the factory methods and dynamicMethod are built around it. dynamicMethod
 * overrides ProtoParser2 and maps an integer code to a result, for example a new builder, a new
 * message, the default instance, or one parser that is created lazily.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.AlertBuilderFactory;
import app.messaging.CollectionFactory;
import app.messaging.DxmaLayoutHeaderIconBuilder;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Given its value of 1 inside the static block; with the other constants, fields run from
     * fallback URL (1) through width (5).
     */
    public static final int FALLBACK_URL_FIELD_NUMBER;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    /**
     * Holds the one parser for this class once the first code 6 request has created it; volatile
     * publication lets the unlocked read at the start of that branch be trusted.
     */
    public static volatile Parser PARSER;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 5;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon DEFAULT_INSTANCE;
    public int bitField0_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String url_ = "";
    /**
     * Every string begins as "" and height_ and width_ begin at 0, so readers get empty values on
     * a message with nothing set.
     */
    public String urlExpirationTimestampMs_ = "";

    static {
        FALLBACK_URL_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.class);
    }

    public static DxmaLayoutHeaderIconBuilder newBuilder() {
        // The cast expects createBuilder to hand back a DxmaLayoutHeaderIconBuilder, the same type
        // dynamicMethod returns for code 4.
        return (DxmaLayoutHeaderIconBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon parseFrom(ByteBuffer byteBuffer) {
        // DEFAULT_INSTANCE serves as the prototype for parsing, and the result is cast back to
        // this type.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Codes 0 to 6 each return a different result: the byte 1, null, the field table, a fresh
        // message, a builder, DEFAULT_INSTANCE, and the cached parser; other values throw.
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
                                // The first check skips the lock once the parser exists, and the
                                // second, made under the lock, stops two racing threads from each
                                // creating one.
                                if (parser == null) {
                                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon.class) {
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
                        return new DxmaLayoutHeaderIconBuilder();
                    }
                    return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutHeaderIcon();
                }
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", AlertBuilderFactory.getProtoFieldNames());
            }
            return null;
        }
        return (byte) 1;
    }
}
