/*
 * Defines a message with two text fields (userFbid_, profileRangeType_) and two numeric fields
 * (length_, offset_). The default instance is registered when the class loads and serves as the
 * starting point for builders, parsing and the shared parser. The runtime reaches each of these
 * through the numbered dynamicMethod.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import common.MentionsBuilder;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentMentions extends ProtoParser2 implements MessageOrBuilder {
    public static final int LENGTH_FIELD_NUMBER = 2;
    /**
     * Here offset is field 3 and length is field 2. This differs from the message with offset 1
     * and length 2, so the numbers cannot be copied between the two.
     */
    public static final int OFFSET_FIELD_NUMBER = 3;
    public static volatile Parser PARSER;
    public static final int PROFILE_RANGE_TYPE_FIELD_NUMBER = 4;
    public static final int USER_FBID_FIELD_NUMBER = 1;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentMentions DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentMentions();
    public int bitField0_;
    public long length_;
    public long offset_;
    /**
     * The id is stored as text while the two range values are longs, so an unset id reads "" and
     * an unset range reads 0.
     */
    public String userFbid_ = "";
    public String profileRangeType_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentMentions.class);
    }

    /**
     * Each call asks the shared default for a new builder, so separate calls do not share state
     * through the builder.
     */
    public static MentionsBuilder newBuilder() {
        return (MentionsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentMentions parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentMentions) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                String str = "";
                // The names follow field numbers 1 to 4: userFbid_, length_, offset_,
                // profileRangeType_. That is not the order in which the fields are declared.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "userFbid_", "length_", "offset_", "profileRangeType_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentMentions();
            case 4:
                return new MentionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads PARSER without locking first. The lock is taken only on the first call, or
                // when two first calls overlap.
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentMentions.class) {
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
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
