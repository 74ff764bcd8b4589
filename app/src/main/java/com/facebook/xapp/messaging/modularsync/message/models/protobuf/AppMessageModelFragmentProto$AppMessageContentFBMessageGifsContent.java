/*
 * Holds a message made of a repeated list of animated-media entries and one text body, and
 * connects it to the ProtoParser2 message runtime. parseFrom and newBuilder both start from the
 * single shared DEFAULT_INSTANCE that the static initializer creates and registers, and Java class
 * initialization runs that block before either method can be used. dynamicMethod is the one
 * dispatch point, keyed by an operation code: it returns the field table, fresh instances,
 * builders, the default instance or a parser built on first request. The list elements are
 * instances of the animated-media message declared alongside.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.EmptyProtoList;
import app.messaging.GifsContentProtoBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent DEFAULT_INSTANCE;
    /**
     * Case 6 creates this at most once; volatile so a thread that reads it as non-null outside the
     * lock also sees a fully built parser.
     */
    public static volatile Parser PARSER;
    /**
     * Wire field numbers; animatedMedia_ is field 1 and textBody_ field 2, the same order their
     * names take in the case 2 table.
     */
    public static final int ANIMATED_MEDIA_FIELD_NUMBER = 1;
    public static final int TEXT_BODY_FIELD_NUMBER = 2;
    public int bitField0_;
    /**
     * Starts as the shared EMPTY_LIST instead of null, so a fresh or default message reads as
     * having zero entries.
     */
    public ProtoList animatedMedia_ = EmptyProtoList.EMPTY_LIST;
    public String textBody_ = "";

    /**
     * DEFAULT_INSTANCE serves as the prototype that fixes the result type, which is why the cast
     * back to this class matches.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Unboxing num throws NullPointerException on a null code before any case is chosen; obj
        // is read by no branch.
        switch (num.intValue()) {
            case 0:
                // Code 0 answers with the constant byte 1 for every instance, whatever its field
                // contents.
                return (byte) 1;
            case 1:
                // Code 1 ignores obj and only returns null.
                return null;
            case 2:
                // Four entries: bitField0_, then animatedMedia_ followed by its element class,
                // then textBody_; adding or reordering a field means editing this array in step
                // with the field-number constants.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "animatedMedia_", AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia.class, "textBody_"});
            case 3:
                // Code 3 gives a new empty message, not a copy of this one.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent();
            case 4:
                return new GifsContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Fast path: once the parser exists, no lock is taken.
                if (parser != null) {
                    return parser;
                }
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent.class) {
                    // Re-read under the class lock so two threads that both saw null on the fast
                    // path don't each build and publish a parser.
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo parserContext = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any code outside 0 to 6, negative ones included, throws the exception that
                // CollectionFactory supplies.
                throw CollectionFactory.unsupportedOperation();
        }
    }

    public static GifsContentProtoBuilder newBuilder() {
        // Starting from the default instance means the builder begins with default field values;
        // the cast expects newBuilderForType to yield the GifsContentProtoBuilder type that case 4
        // constructs.
        return (GifsContentProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent appMessageModelFragmentProto$AppMessageContentFBMessageGifsContent = new AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent();
        // Assigned before registration, so the static field already holds the instance when
        // registerDefaultInstance receives it.
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageGifsContent;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageGifsContent, AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent.class);
    }
}
