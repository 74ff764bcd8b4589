/*
 * Describes one message type made of a repeated list of entries and a text body, together with
 * static helpers to build and parse it. A static initializer creates the single default instance
 * with empty values and registers it under this class. newBuilder, parseFrom and the dispatch
 * method all work from that instance. dynamicMethod answers an integer selector with a fixed
 * object for each case, and it builds its parser only once, on the first request.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.EmptyProtoList;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.VideosContentBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public static final int TEXT_BODY_FIELD_NUMBER = 2;
    /**
     * The VIDEOS and TEXT_BODY numbers match the order that videos_ and textBody_ take in the case
     * 2 table, after bitField0_.
     */
    public static final int VIDEOS_FIELD_NUMBER = 1;
    public int bitField0_;
    public String textBody_ = "";
    /**
     * Starts as the shared empty list, so a default instance reports zero entries instead of null.
     */
    public ProtoList videos_ = EmptyProtoList.EMPTY_LIST;

    static {
        AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.class);
    }

    public static VideosContentBuilder newBuilder() {
        // The cast expects the same builder type that case 4 of dynamicMethod constructs.
        return (VideosContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object obj) {
        Parser localParser;

        // Each selector from 0 to 6 returns one fixed thing, ranging from a constant byte to the
        // shared parser, and any other value throws.
        switch (method) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The element class follows videos_ in the array, pairing the repeated field with
                // its entry type.
                return ProtoParser2.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "bitField0_",
                            "videos_",
                            AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos.class,
                            "textBody_"
                    });
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent();
            case 4:
                return new VideosContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating
                // and publishing a parser.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            Parser parser = new ProtoParser(DEFAULT_INSTANCE);
                            localParser = parser;
                            PARSER = parser;
                        }
                    }
                }
                return localParser;
            default:
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
