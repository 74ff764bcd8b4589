/*
 * Describes a preview image with six values: the strings fallbackUrl_,
 * previewImageDecorationType_, url_ and urlExpirationTimestampMs_, and the longs height_ and
 * width_. It is built like the favicon and header icon classes: a static prototype, a builder
 * reached through newBuilder, parsing through ProtoParser2, and a dynamicMethod switch that
 * supplies objects by code. It differs in one added field and in where case 2 gets its field
 * names.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.ChatHeadUtils;
import app.messaging.NotePreviewImageBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Assigned in the static block rather than inline, so unlike its siblings it is not folded
     * into callers at compile time.
     */
    public static final int FALLBACK_URL_FIELD_NUMBER;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    /**
     * The extra decoration field takes number 3, which pushes url to 4, the expiration to 5 and
     * width to 6, keeping alphabetical order of the names.
     */
    public static final int PREVIEW_IMAGE_DECORATION_TYPE_FIELD_NUMBER = 3;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 6;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage DEFAULT_INSTANCE;
    /**
     * Lazily set by case 6 under the class lock; volatile makes the stored parser visible to
     * threads that skip the lock.
     */
    public static volatile Parser PARSER;
    public int bitField0_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String previewImageDecorationType_ = "";
    public String url_ = "";
    /**
     * Both URL strings and the expiration string start empty, not null; height_ and width_ start
     * at 0.
     */
    public String urlExpirationTimestampMs_ = "";

    public static NotePreviewImageBuilder newBuilder() {
        // The cast matches the NotePreviewImageBuilder created in case 4; the call relies on
        // DEFAULT_INSTANCE set by the static block.
        return (NotePreviewImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    static {
        FALLBACK_URL_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage;
        // DEFAULT_INSTANCE must be assigned before this call because every factory path in the
        // class reads it.
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.class);
    }

    // Returns the object for the requested operation code (0-6).
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg) {
        // Passing a null code throws NullPointerException here; codes above 6 reach the default
        // case and throw.
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names come from ChatHeadUtils.getProtoFieldNames(), not the AlertBuilderFactory
                // call used by the five-field classes, since this type declares six value fields.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", ChatHeadUtils.getProtoFieldNames());
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage();
            case 4:
                // Builder type created here is the one newBuilder casts to, so the two must stay
                // the same class.
                return new NotePreviewImageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checks PARSER once without the lock and again inside it, so at most one parser
                // is stored here even when threads race on first use.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutPreviewImage.class) {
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
