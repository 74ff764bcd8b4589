/*
 * Models an image message made of a numeric viewMode_ and one nested attachment message, and
 * answers the runtime's integer-keyed dynamicMethod requests. Callers obtain instances by
 * parseFrom on a ByteBuffer or through newBuilder, both through DEFAULT_INSTANCE, which the static
 * block registers at class initialisation. Case 6 builds the parser lazily and caches it in
 * PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.RavenImageContentBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field 2 is the nested attachment message, and field 1 is viewMode_.
     */
    public static final int ATTACHMENT_FIELD_NUMBER = 2;
    /**
     * The instance is built with the int constructor, which does nothing, just like the
     * no-argument one.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent(0);
    public static volatile Parser PARSER = null;
    public static final int VIEW_MODE_FIELD_NUMBER = 1;
    /**
     * The field has no initializer, so it is null on the default instance and on any fresh
     * instance until it is set.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment attachment_;
    public int bitField0_;
    /**
     * An unset viewMode_ reads as 0.
     */
    public long viewMode_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent.class);
    }

    /**
     * This constructor leaves every field at its declared initial value.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent() {}

    /**
     * The cast expects newBuilderForType to return the RavenImageContentBuilder type that case 4
     * creates.
     */
    public static RavenImageContentBuilder newBuilder() {
        return (RavenImageContentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Parsing runs through ProtoParser2 with DEFAULT_INSTANCE as the template.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent parseFrom(ByteBuffer byteBuffer) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent appMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent = DEFAULT_INSTANCE;
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent) ProtoParser2.parseFrom(appMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer n, Object obj) {
        switch (n) {
            case 0:
                return Byte.valueOf(true ? (byte) 1 : 0);
            case 1:
                return null;
            case 2:
                // The table has three entries: bitField0_, then viewMode_ for field 1 and
                // attachment_ for field 2.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "viewMode_", "attachment_"});
            case 3:
                // This uses the int overload, the same one DEFAULT_INSTANCE uses, and the argument
                // has no effect.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent(0);
            case 4:
                return new RavenImageContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the second read under the class lock catches
                // a parser set by another thread after the first read.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent.class) {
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

    /**
     * The argument is never read, so this behaves the same as the no-argument constructor.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent(int i) {}
}
