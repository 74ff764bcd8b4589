/*
 * Holds a facepile for the standard XMA layout as a protobuf message: a count plus two lists,
 * fallback URLs and URLs. DEFAULT_INSTANCE, registered with ProtoParser2 by the static block,
 * backs newBuilder, parseFrom and dynamicMethod. dynamicMethod answers selector 2 with an inline
 * field-name table. Most other selectors get new instances or builders, the shared default, or the
 * cached parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ProtoList;
import app.messaging.FieldInfo;
import app.messaging.FacepileBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile();
    /**
     * Numbers follow the alphabetical order of the names: count 1, fallback URLs 2, URLs 3.
     */
    public static final int FACEPILE_COUNT_FIELD_NUMBER = 1;
    public static final int FACEPILE_FALLBACK_URLS_FIELD_NUMBER = 2;
    public static final int FACEPILE_URLS_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public int bitField0_;
    /**
     * A separate long that no code in this class derives from the size of either list.
     */
    public long facepileCount_;
    /**
     * Both lists start as the shared EmptyProtoList.EMPTY object rather than null, so every new
     * instance shares it until a list is assigned.
     */
    public ProtoList facepileFallbackUrls_ = EmptyProtoList.EMPTY;
    public ProtoList facepileUrls_ = EmptyProtoList.EMPTY;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.class);
    }

    public static FacepileBuilder newBuilder() {
        return (FacepileBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Table order is bitField0_, then the three fields by number; no class entry
                // follows the lists, unlike ctaButtons_ in the layout message.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "facepileCount_", "facepileFallbackUrls_", "facepileUrls_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile();
            case 4:
                return new FacepileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.DEFAULT_FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            // Published only once built; the volatile write lets later callers
                            // take the lock-free path above.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any selector outside 0 to 6.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
