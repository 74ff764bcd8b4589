/*
 * Holds one mention entry: a user ID string, two long values and a range-type string. The class is
 * named right after mentions_ in the layout of AppMessageModelFragmentRepliedToMessage. The static
 * block registers a shared empty instance that newBuilder and parseFrom start from. dynamicMethod
 * serves the field layout, new instances, builders, that shared instance and a lazily created
 * parser reused by all callers.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RepliedToMessageMentionsBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions DEFAULT_INSTANCE;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public static final int PROFILE_RANGE_TYPE_FIELD_NUMBER = 4;
    public static final int USER_FBID_FIELD_NUMBER = 1;
    /**
     * Listed first in the message-info array and starts at 0.
     */
    public int bitField0_;
    /**
     * Both length_ and offset_ are plain longs starting at 0, and no range check is applied to
     * them in this class.
     */
    public long length_;
    public long offset_;
    /**
     * Both string fields start empty rather than null, so an unset value reads as an empty string.
     */
    public String userFbid_ = "";
    public String profileRangeType_ = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE exists before newBuilder or
        // parseFrom can use it.
        AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions = new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions, AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions.class);
    }

    /**
     * Creates the builder from DEFAULT_INSTANCE and casts it to RepliedToMessageMentionsBuilder,
     * the type selector 4 returns.
     */
    public static RepliedToMessageMentionsBuilder newBuilder() {
        return (RepliedToMessageMentionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses the whole buffer into a new instance, using DEFAULT_INSTANCE to pick the target type.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        Parser lockedParser;
        switch (num.intValue()) {
            case 0:
                // Constant answer of 1, independent of the field values.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Layout names, after bitField0_, in field-number order: userFbid_ (1), length_
                // (2), offset_ (3), profileRangeType_ (4).
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "userFbid_", "length_", "offset_", "profileRangeType_"});
            case 3:
                // New empty instance for each call, separate from the shared DEFAULT_INSTANCE
                // returned for selector 5.
                return new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions();
            case 4:
                return new RepliedToMessageMentionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lock-free return once a parser has been published through the volatile field.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Double-checked under the class lock so that concurrent first calls build just
                // one ProtoParser.
                synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions.class) {
                    lockedParser = PARSER;
                    if (lockedParser == null) {
                        FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                        lockedParser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = lockedParser;
                    }
                }
                return lockedParser;
            default:
                // Every selector other than 0 to 6 ends here.
                throw CollectionFactory.throwUnsupported();
        }
    }
}
