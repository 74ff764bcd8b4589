/*
 * Represents the header icon of a portrait layout as a protobuf message: two URL strings, an
 * expiration timestamp held as a string, and width and height as longs. The static
 * DEFAULT_INSTANCE is registered with ProtoParser2 when the class is initialized. It is the
 * starting point for newBuilder, parseFrom and several dynamicMethod selectors. dynamicMethod maps
 * selectors 0 to 6 to fresh instances, builders, the shared default and one lazily created parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.AlertBuilderFactory;
import app.messaging.PortraitHeaderIconBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon();
    /**
     * Numbers follow the alphabetical order of the field names, so URL is 3 and its expiration
     * timestamp is 4, even though the constants are declared in another order.
     */
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 5;
    public int bitField0_;
    public long height_;
    public String fallbackUrl_ = "";
    public String url_ = "";
    public String urlExpirationTimestampMs_ = "";
    public long width_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here;
        // moving this block above its declaration would register null.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.class);
    }

    public static PortraitHeaderIconBuilder newBuilder() {
        return (PortraitHeaderIconBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // A null selector throws NullPointerException on unboxing, and no case reads obj.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = AlertBuilderFactory.getProtoFieldNames();
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon();
            case 4:
                return new PortraitHeaderIconBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the second read under the class lock stops two threads
                // that both saw null from each creating a parser.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.class) {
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
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
