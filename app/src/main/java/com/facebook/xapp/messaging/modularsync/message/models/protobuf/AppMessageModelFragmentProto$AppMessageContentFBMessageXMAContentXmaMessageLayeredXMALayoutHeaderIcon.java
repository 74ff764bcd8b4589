/*
 * Defines a message type with the same five fields and numbering as a favicon record: fallback URL
 * (1), height (2), URL (3), expiration text (4) and width (5). ProtoParser2 reaches it through
 * dynamicMethod, whose request codes yield a new instance, a LayeredXmaHeaderIconBuilder, field
 * metadata, the default instance or a parser built on first use. The static block creates and
 * registers the default instance that parseFrom and newBuilder use.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.AlertBuilderFactory;
import app.messaging.FieldInfo;
import app.messaging.LayeredXmaHeaderIconBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Null until the first request 6 builds it; volatile publishes the built parser to other
     * threads.
     */
    public static volatile Parser PARSER = null;
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 5;
    /**
     * bitField0_ is the first name in the field-name list for request 2.
     */
    public int bitField0_;
    public String fallbackUrl_ = "";
    public long height_;
    public String url_ = "";
    /**
     * Holds the expiration value as text, not as a number.
     */
    public String urlExpirationTimestampMs_ = "";
    /**
     * Width and height start at 0 and every string starts empty.
     */
    public long width_;

    /**
     * arg0 is read by no branch; codes 0 to 6 each return one fixed kind of result.
     */
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg0) {
        switch (methodToInvoke.intValue()) {
            case 0:
                // Request 0 returns the byte 1 regardless of contents.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Uses the same shared AlertBuilderFactory.getProtoFieldNames() list as the
                // favicon type.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", AlertBuilderFactory.getProtoFieldNames());
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon();
            case 4:
                return new LayeredXmaHeaderIconBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The read without the lock is the fast path; the read under the lock decides
                // whether this thread creates the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.class) {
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
                // Any other code, for example 7, throws.
                throw CollectionFactory.createUnsupportedException();
        }
    }

    static {
        // The default instance has every field at its declared default and is registered under
        // this class.
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon.class);
    }

    /**
     * Decodes the buffer using the default instance as the template.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayoutHeaderIcon) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the default instance's builder cast to LayeredXmaHeaderIconBuilder, the type request
     * 4 creates.
     */
    public static LayeredXmaHeaderIconBuilder newBuilder() {
        return (LayeredXmaHeaderIconBuilder) ((ProtoParser2) DEFAULT_INSTANCE).createBuilder();
    }
}
