/*
 * Defines a message with a single numeric field holding a reply count. Class initialization builds
 * DEFAULT_INSTANCE through the int constructor and registers it. The static builder and parse
 * entry points then start from that shared instance. dynamicMethod serves the runtime's numbered
 * requests and creates one parser lazily per class.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import common.FBDiscoverablePublicBroadcastChatThreadMessageBuilder;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.StringTable13;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage extends ProtoParser2 implements MessageOrBuilder {
    public static final int BC_MESSAGE_REPLY_COUNT_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage(0);
    /**
     * The count is a long, so it starts at 0 in every new instance, including the default.
     */
    public long bcMessageReplyCount_;
    public int bitField0_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage.class);
    }

    /**
     * Has an empty body, like the int constructor at the end of the class, so both produce
     * identical empty messages.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage() {
    }

    public static FBDiscoverablePublicBroadcastChatThreadMessageBuilder newBuilder() {
        return (FBDiscoverablePublicBroadcastChatThreadMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            // Returns the same byte 1 on every call, whatever the fields hold.
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "bcMessageReplyCount_"};
                // Unlike the sibling messages, which pass an empty literal, this one takes its
                // descriptor string from StringTable13 at index 650. Changing that table's entries
                // changes what is passed here.
                String str = StringTable13.getStringByIndex(650);
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                // Each call returns a new object separate from DEFAULT_INSTANCE, so filling it in
                // leaves the shared prototype untouched.
                return new AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage(0);
            case 4:
                return new FBDiscoverablePublicBroadcastChatThreadMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy is used so the volatile field is read only once on the fast path.
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage.class) {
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

    /**
     * Used by both DEFAULT_INSTANCE and selector 3. The int argument is ignored.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage(int i) {
    }
}
