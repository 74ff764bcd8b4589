/*
 * Holds one header icon record for the condensed link layout: fallback and primary URL strings, an
 * expiry value kept as a string, and width and height as longs. As with the other layout records,
 * a DEFAULT_INSTANCE registered at class load seeds newBuilder and parseFrom. dynamicMethod
 * answers the base class's per-type requests by integer code. Unlike most sibling layouts, this
 * class does not list its field-name table inline but fetches it from AlertBuilderFactory.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.AlertBuilderFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CondensedLinkHeaderIconBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public String fallbackUrl_ = "";
    public static final int HEIGHT_FIELD_NUMBER = 2;
    /**
     * Defaults to 0 when unset, like width_. On a new instance the string fields start as empty
     * strings, never null.
     */
    public long height_;
    public static final int URL_FIELD_NUMBER = 3;
    public String url_ = "";
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    /**
     * The expiry is kept as text rather than a number, so any numeric comparison needs it parsed
     * first.
     */
    public String urlExpirationTimestampMs_ = "";
    public static final int WIDTH_FIELD_NUMBER = 5;
    public long width_;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.class);
    }

    public static CondensedLinkHeaderIconBuilder newBuilder() {
        // The cast matches case 4 below, which creates a CondensedLinkHeaderIconBuilder.
        return (CondensedLinkHeaderIconBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field-name table comes from AlertBuilderFactory.getProtoFieldNames instead
                // of an inline list, so adding or renaming a field here means checking that method
                // too.
                return newMessageInfo(DEFAULT_INSTANCE, "", AlertBuilderFactory.getProtoFieldNames());
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon();
            case 4:
                return new CondensedLinkHeaderIconBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other layouts. Only the first caller that
                // still finds PARSER null while holding the class lock creates it, and every later
                // call returns that one ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutHeaderIcon.class) {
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
                // Codes outside 0 to 6 are not supported and end in the exception from
                // CollectionFactory.unsupported.
                throw CollectionFactory.unsupported();
        }
    }
}
