/*
 * Holds one record of five values, the strings fallbackUrl_, url_ and urlExpirationTimestampMs_
 * and the longs height_ and width_, and hands the encoding and decoding to the ProtoParser2 base
 * class. The static block creates one shared DEFAULT_INSTANCE. newBuilder and parseFrom pass that
 * instance to the base class as the prototype. dynamicMethod maps numeric codes to the name table,
 * fresh instances, a builder, the prototype or a lazily made parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.AlertBuilderFactory;
import messaging.NoteFaviconBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Unlike the other field numbers, this one is assigned in the static block, so it is not a
     * compile-time constant: readers load it at run time and initialize this class first, while
     * the others are inlined where used.
     */
    public static final int FALLBACK_URL_FIELD_NUMBER;
    /**
     * Field numbers follow the alphabetical order of the field names: fallbackUrl 1, height 2, url
     * 3, urlExpirationTimestampMs 4, width 5.
     */
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 5;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon DEFAULT_INSTANCE;
    /**
     * Filled lazily by case 6; volatile so a parser stored by one thread under the class lock is
     * seen fully built by threads reading it outside the lock.
     */
    public static volatile Parser PARSER;
    public int bitField0_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String url_ = "";
    /**
     * The expiration value is kept as text, not as a long like height_ and width_; each string
     * field starts as an empty string rather than null.
     */
    public String urlExpirationTimestampMs_ = "";

    public static NoteFaviconBuilder newBuilder() {
        // Reads the shared prototype, which Java initializes before any static method runs; the
        // cast matches the NoteFaviconBuilder that case 4 creates.
        return (NoteFaviconBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    static {
        FALLBACK_URL_FIELD_NUMBER = 1;
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon();
        // The prototype is stored before registration, so newBuilder, parseFrom and cases 2, 5 and
        // 6, which all read DEFAULT_INSTANCE, never see null once class setup ends.
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.class);
    }

    // Returns the object for the requested operation code (0-6).
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg) {
        // A null methodToInvoke throws NullPointerException at intValue(); no case reads arg, and
        // any code outside 0-6 throws the exception from
        // CollectionFactory.createUnsupportedOperation().
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names come from AlertBuilderFactory.getProtoFieldNames(), the same call the
                // HeaderIcon and PortraitXMALayoutFavicon classes use for their identical five
                // fields.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", AlertBuilderFactory.getProtoFieldNames());
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon();
            case 4:
                return new NoteFaviconBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the outer read skips the lock once PARSER is set, and
                // the inner read stops two threads that both saw null from each storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.class) {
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
