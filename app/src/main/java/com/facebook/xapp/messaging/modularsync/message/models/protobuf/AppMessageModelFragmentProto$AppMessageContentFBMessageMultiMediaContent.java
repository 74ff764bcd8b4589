/*
 * Holds a message made of a repeated list of image and video entries plus a text body string, and
 * answers the integer-keyed requests that the message runtime sends through dynamicMethod. Callers
 * get instances either by parseFrom on a ByteBuffer or through newBuilder, and both routes start
 * from DEFAULT_INSTANCE, which the static block registers when the class initialises.
 * dynamicMethod hands out the field table, fresh instances and builders, the shared default, and a
 * parser that is created once and then cached in PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.EmptyProtoList;
import app.messaging.EmptyProtoList;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.MultiMediaContentProtoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent extends ProtoParser2 implements MessageOrBuilder {
    /**
     * DEFAULT_INSTANCE is declared above the static block, so it already exists when the block
     * registers it; moving the block above this line would register null.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent();
    public static final int ORDERED_IMAGES_VIDEOS_FIELD_NUMBER = 1;
    /**
     * This field is volatile so that a parser published inside the synchronized block in case 6 is
     * seen fully built by threads that read it without taking the lock.
     */
    public static volatile Parser PARSER = null;
    public static final int TEXT_BODY_FIELD_NUMBER = 2;
    /**
     * bitField0_ comes first in the case 2 field table, ahead of the message fields.
     */
    public int bitField0_;
    /**
     * The list starts as the shared EMPTY list rather than null, so a default or fresh instance
     * reports zero entries; case 2 gives its element type by the class literal placed after its
     * name.
     */
    public ProtoList orderedImagesVideos_ = EmptyProtoList.EMPTY;
    /**
     * An unset body reads as an empty string, never null.
     */
    public String textBody_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent.class);
    }

    /**
     * The cast expects newBuilderForType to return a MultiMediaContentProtoBuilder, which is the
     * type that case 4 creates.
     */
    public static MultiMediaContentProtoBuilder newBuilder() {
        return (MultiMediaContentProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * ProtoParser2 does the parsing, with DEFAULT_INSTANCE as the type template, and the result is
     * cast back to this class.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent parseFrom(ByteBuffer byteBuffer) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent appMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent = DEFAULT_INSTANCE;
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent) ProtoParser2.parseFrom(appMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer n, Object obj) {
        // n is unboxed for the switch, so a null n throws NullPointerException, and any value
        // outside 0 to 6 throws what createUnsupported returns.
        switch (n) {
            case 0:
                // The condition is constant, so this case always yields 1.
                return Byte.valueOf(true ? (byte) 1 : 0);
            case 1:
                return null;
            case 2:
                // After bitField0_, the names follow the field numbers 1 and 2, with the entry
                // class directly after the repeated list.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "orderedImagesVideos_", AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos.class, "textBody_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent();
            case 4:
                return new MultiMediaContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A first read skips the lock once the parser exists, and the second read under
                // the class lock ensures that only one thread creates it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }
}
