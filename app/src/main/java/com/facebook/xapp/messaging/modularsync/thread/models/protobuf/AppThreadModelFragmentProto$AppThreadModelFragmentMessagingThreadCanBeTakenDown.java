/*
 * Holds the takedown state of a thread model fragment, one string field, for the ProtoParser2
 * runtime. The static block at the end builds and registers DEFAULT_INSTANCE. newBuilder and
 * parseFrom both work from that default, and dynamicMethod serves the runtime's requests for the
 * layout, new instances, a MessagingThreadCanBeTakenDownProtoBuilder, the default and a parser
 * cached after first use.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.MessagingThreadCanBeTakenDownProtoBuilder;
import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

/**
 * The takedown facet of a thread model fragment: the thread's takedown state, as its enum name.
 */
public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown extends ProtoParser2 implements MessageOrBuilder {
    /**
     * A blank final, set in the static block, which runs before any caller can reach newBuilder or
     * parseFrom.
     */
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public static final int TAKEDOWN_STATE_FIELD_NUMBER = 1;
    public int bitField0_;
    /**
     * The state is kept by its enum name; a thread with no state set reads as the empty string.
     */
    public String takedownState_ = "";

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(Integer operation, Object arg) {
        // Switching on the Integer unboxes it, so passing null throws NullPointerException.
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Presence bits, then the single field, number 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "takedownState_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown();
            case 4:
                return new MessagingThreadCanBeTakenDownProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read skips the lock once the parser exists; the recheck inside the
                // lock keeps a second thread from replacing a parser that another thread already
                // stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes beyond the handled set throw instead of returning null.
                throw CollectionFactory.unsupported();
        }
    }

    public static MessagingThreadCanBeTakenDownProtoBuilder newBuilder() {
        // The cast expects the builder type that dynamicMethod creates for code 4.
        return (MessagingThreadCanBeTakenDownProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown parseFrom(ByteBuffer byteBuffer) {
        // Parsing uses the default instance as its template; the result is cast to this class.
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        // Set before the registration call so that the runtime receives a real instance.
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown.class);
    }
}
