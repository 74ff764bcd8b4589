/*
 * Holds a preview image as six values: a URL, a fallback URL, a decoration type string, an expiry
 * timestamp kept as text, and a height and a width as longs. The decoration type takes field
 * number 3, which moves URL, expiry and width to 4, 5 and 6, unlike the favicon and header icon
 * types. When the class loads, a static initializer creates the shared default instance that
 * newBuilder, parseFrom and dynamicMethod depend on. dynamicMethod, a ProtoParser2 override, maps
 * an integer code to its result and creates the parser lazily, once.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ChatHeadUtils;
import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.StandardDPreviewImageBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Set to 1 in the static initializer; the constants number the fields fallback URL 1, height
     * 2, decoration type 3, URL 4, expiry 5, width 6.
     */
    public static final int FALLBACK_URL_FIELD_NUMBER;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    /**
     * Null until the first code 6 call creates the parser; volatile so that a fully constructed
     * parser is visible to threads that never take the lock.
     */
    public static volatile Parser PARSER;
    public static final int PREVIEW_IMAGE_DECORATION_TYPE_FIELD_NUMBER = 3;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 6;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage DEFAULT_INSTANCE;
    public int bitField0_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String previewImageDecorationType_ = "";
    public String url_ = "";
    /**
     * previewImageDecorationType_ is a free string and gets no check here; like the other strings
     * it starts as "", while height_ and width_ start at 0.
     */
    public String urlExpirationTimestampMs_ = "";

    static {
        FALLBACK_URL_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.class);
    }

    public static StandardDPreviewImageBuilder newBuilder() {
        // The cast depends on createBuilder yielding a StandardDPreviewImageBuilder, the type that
        // code 4 in dynamicMethod creates.
        return (StandardDPreviewImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Each code 0 to 6 gets its own answer (the byte 1, null, the field table, a new message,
        // a new builder, the default, the parser), and any value outside that range throws.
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
                                // Double-checked: the local copy avoids a second volatile read on
                                // the fast path, and the re-read under the lock ensures that only
                                // one ProtoParser is ever stored.
                                if (parser == null) {
                                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage.class) {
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
                        return new StandardDPreviewImageBuilder();
                    }
                    return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutPreviewImage();
                }
                // With six fields this type takes its name table from
                // ChatHeadUtils.getProtoFieldNames(), not the helper the two five-field image
                // types share.
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", ChatHeadUtils.getProtoFieldNames());
            }
            return null;
        }
        return (byte) 1;
    }
}
