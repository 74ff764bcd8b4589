/*
 * Holds how others may join a group thread: a link string and a mode string, for the ProtoParser2
 * runtime. The static block at the end sets DEFAULT_INSTANCE and registers it. newBuilder and
 * parseFrom both start from that default, and dynamicMethod answers the runtime's numbered
 * requests with the layout, new instances, a GroupThreadJoinableModeProtoBuilder, the default or a
 * cached parser.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.GroupThreadJoinableModeProtoBuilder;
import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

/**
 * How others may join a group thread: the join link and the mode, as its enum name.
 */
public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode extends ProtoParser2 implements MessageOrBuilder {
    /**
     * A blank final, assigned in the static block below before it is registered.
     */
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public static final int LINK_FIELD_NUMBER = 1;
    public static final int MODE_FIELD_NUMBER = 2;
    public int bitField0_;
    public String link_ = "";
    /**
     * Holds the mode by its enum name; an unset mode reads as the empty string.
     */
    public String mode_ = "";

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(Integer operation, Object arg) {
        // The boxed Integer is unboxed for the switch, so a null code throws NullPointerException
        // before any case runs.
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Link then mode, matching field numbers 1 and 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "link_", "mode_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode();
            case 4:
                return new GroupThreadJoinableModeProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once and then shared; the volatile read skips the lock once PARSER
                // is set.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }

    public static GroupThreadJoinableModeProtoBuilder newBuilder() {
        // The builder comes from the default instance and is cast to the type that code 4 creates.
        return (GroupThreadJoinableModeProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode parseFrom(ByteBuffer byteBuffer) {
        // Decodes the buffer with the default instance as template and casts the result back to
        // this class.
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        // Assigned first, so the next line registers a real instance and not null.
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode.class);
    }
}
