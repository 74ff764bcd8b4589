/*
 * Defines a message with two numeric fields, an offset and a length. It registers a default
 * instance when the class loads and builds builders, parses and a lazily created shared parser
 * from that instance. Every request from the runtime goes through the numbered dynamicMethod
 * switch.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import common.MagicWordsBuilder;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords extends ProtoParser2 implements MessageOrBuilder {
    /**
     * By number, offset is field 1 and length is field 2, although length's constant is declared
     * first. Both values are longs and start at 0.
     */
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords(0);
    public int bitField0_;
    public long length_;
    public long offset_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords.class);
    }

    /**
     * Has an empty body and matches the int constructor, which is the one the class itself uses
     * for DEFAULT_INSTANCE and selector 3.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords() {
    }

    public static MagicWordsBuilder newBuilder() {
        return (MagicWordsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                // Ignores arg and returns null.
                return null;
            case 2:
                String str = "";
                // Lists offset_ before length_ to follow field numbers 1 and 2. This is the
                // reverse of the order in which they are declared above.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "offset_", "length_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords(0);
            case 4:
                return new MagicWordsBuilder();
            case 5:
                // Returns the shared instance itself, not a copy. It is the same object that
                // newBuilder and parseFrom start from.
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords.class) {
                        protoParser2 = PARSER;
                        if (protoParser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            protoParser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser2;
                        }
                    }
                }
                return protoParser2;
            default:
                // Rejects every selector this switch does not handle.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    public AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords(int i) {
    }
}
