/*
 * Holds one preview image record for the condensed link layout: fallback and primary URLs, a
 * decoration type string, an expiry value kept as a string, and width and height as longs. It
 * mirrors the header icon record with one extra field, so the field numbers shift: URL is 4 here
 * but 3 there. A DEFAULT_INSTANCE registered at class load backs newBuilder and parseFrom, and
 * dynamicMethod serves the base class's per-type requests by integer code.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ChatHeadUtils;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CondensedLinkPreviewImageBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public String fallbackUrl_ = "";
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public long height_;
    public static final int PREVIEW_IMAGE_DECORATION_TYPE_FIELD_NUMBER = 3;
    /**
     * The decoration type is a plain string, and this class places no restriction on its values.
     */
    public String previewImageDecorationType_ = "";
    public static final int URL_FIELD_NUMBER = 4;
    public String url_ = "";
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 5;
    /**
     * The expiry is stored as text, like in the header icon, so numeric use needs parsing.
     */
    public String urlExpirationTimestampMs_ = "";
    public static final int WIDTH_FIELD_NUMBER = 6;
    public long width_;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.class);
    }

    /**
     * Goes through DEFAULT_INSTANCE.newBuilderForType and casts the result. Case 4 of
     * dynamicMethod creates a CondensedLinkPreviewImageBuilder, the same type this cast expects.
     */
    public static CondensedLinkPreviewImageBuilder newBuilder() {
        return (CondensedLinkPreviewImageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage parseFrom(ByteBuffer buffer) {
        // Parsing is delegated to the inherited parseFrom with DEFAULT_INSTANCE as the template,
        // and the result is cast back to this type.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names come from ChatHeadUtils.getProtoFieldNames rather than an inline
                // list, so a field added or renamed here needs that method checked too.
                return newMessageInfo(DEFAULT_INSTANCE, "", ChatHeadUtils.getProtoFieldNames());
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage();
            case 4:
                return new CondensedLinkPreviewImageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER into a local means the volatile field is read once on the fast
                // path. The re-read inside synchronized covers a thread that was waiting while
                // another thread created the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageCondensedLinkXMALayoutPreviewImage.class) {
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
