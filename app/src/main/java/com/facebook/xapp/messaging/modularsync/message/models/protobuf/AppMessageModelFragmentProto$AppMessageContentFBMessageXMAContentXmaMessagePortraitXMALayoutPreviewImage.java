/*
 * Holds a portrait layout preview image as a protobuf message, with a string decoration type
 * alongside the URL, fallback URL, expiration timestamp and long width and height fields.
 * DEFAULT_INSTANCE is created first and registered with ProtoParser2 by the static block. It then
 * backs newBuilder, parseFrom and the selector switch in dynamicMethod. Parsers are created lazily
 * and shared through the volatile PARSER field.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.ChatHeadUtils;
import app.messaging.PortraitPreviewImageBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage();
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    /**
     * Field numbers run alphabetically by name: fallback URL 1, height 2, decoration type 3, URL
     * 4, URL expiration 5, width 6.
     */
    public static final int PREVIEW_IMAGE_DECORATION_TYPE_FIELD_NUMBER = 3;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 6;
    public int bitField0_;
    /**
     * String fields start as "" rather than null, and height_ and width_ start at 0.
     */
    public String previewImageDecorationType_ = "";
    public long height_;
    public String url_ = "";
    public String fallbackUrl_ = "";
    public String urlExpirationTimestampMs_ = "";
    public long width_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.class);
    }

    public static PortraitPreviewImageBuilder newBuilder() {
        // The cast throws ClassCastException if the inherited newBuilderForType hands back
        // anything other than a PortraitPreviewImageBuilder.
        return (PortraitPreviewImageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name table comes from ChatHeadUtils.getProtoFieldNames() instead of an
                // inline array like the one in the CtaButtons and Facepile messages.
                Object[] protoFieldNames = ChatHeadUtils.getProtoFieldNames();
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", protoFieldNames);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage();
            case 4:
                return new PortraitPreviewImageBuilder();
            // Cases 3 and 4 build a new object on each call, while this case always returns the
            // one shared default.
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutPreviewImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.DEFAULT_FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            // Assigned only after the constructor returns, and PARSER is volatile,
                            // so readers outside the lock never see a half-built parser.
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
