/*
 * Holds a message made of a repeated list of image entries, each an instance of the image-element
 * message declared alongside, plus one text body. It connects to the ProtoParser2 runtime the same
 * way the GIF container does: the static initializer creates and registers the shared
 * DEFAULT_INSTANCE, parseFrom and newBuilder work from it, and dynamicMethod answers operation
 * codes 0 to 6 with a flag byte, the field table, new objects, the default instance or a parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.EmptyProtoList;
import app.messaging.ImagesContentProtoBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent DEFAULT_INSTANCE;
    /**
     * IMAGES is field 1 and TEXT_BODY field 2, the positions images_ and textBody_ take in the
     * case 2 table.
     */
    public static final int IMAGES_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int TEXT_BODY_FIELD_NUMBER = 2;
    public int bitField0_;
    /**
     * Begins as the shared EMPTY_LIST, so a message with nothing parsed reports zero images rather
     * than null.
     */
    public ProtoList images_ = EmptyProtoList.EMPTY_LIST;
    public String textBody_ = "";

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent parseFrom(ByteBuffer byteBuffer) {
        // Parsing starts from DEFAULT_INSTANCE, whose class the result is cast back to.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // No branch reads obj; a null num fails on unboxing before the switch.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries: bitField0_, images_, the element class that says what images_
                // holds, and textBody_.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "images_", AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages.class, "textBody_"});
            case 3:
                // Code 3 creates a new empty message each time.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent();
            case 4:
                return new ImagesContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Skip the lock once PARSER is set.
                if (parser != null) {
                    return parser;
                }
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent.class) {
                    // Checked again inside the lock so only one thread builds and publishes the
                    // parser.
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo parserContext = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Unknown codes, including negative ones, throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }

    public static ImagesContentProtoBuilder newBuilder() {
        // The cast relies on newBuilderForType yielding the ImagesContentProtoBuilder that case 4
        // constructs.
        return (ImagesContentProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent appMessageModelFragmentProto$AppMessageContentFBMessageImagesContent = new AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent();
        // Stored before registration so the field is set when the runtime receives the instance.
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageImagesContent;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageImagesContent, AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent.class);
    }
}
