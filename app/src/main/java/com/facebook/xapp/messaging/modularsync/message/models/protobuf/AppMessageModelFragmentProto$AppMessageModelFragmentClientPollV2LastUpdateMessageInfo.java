/*
 * Defines a message with three text fields: an id, a millisecond timestamp and an event type.
 * Class initialization builds DEFAULT_INSTANCE and registers it with ProtoParser2. From then on,
 * newBuilder and parseFrom both start from that shared prototype. dynamicMethod answers numbered
 * requests from the runtime, including a single parser that is created lazily and shared by every
 * caller.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import common.LastUpdateMessageInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The constants are declared out of numeric order. By number they run id 1, timestamp 2, event
     * type 3, which is the same order the field names take in case 2 of dynamicMethod.
     */
    public static final int LAST_UPDATE_MESSAGE_EVENT_TYPE_FIELD_NUMBER = 3;
    public static final int LAST_UPDATE_MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int LAST_UPDATE_MESSAGE_TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static volatile Parser PARSER;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo();
    public int bitField0_;
    public String lastUpdateMessageId_ = "";
    public String lastUpdateMessageTimestampMs_ = "";
    public String lastUpdateMessageEventType_ = "";

    static {
        // Static initializers run in textual order, so this block runs after DEFAULT_INSTANCE has
        // been assigned and never registers a null prototype.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo.class);
    }

    public static LastUpdateMessageInfoBuilder newBuilder() {
        return (LastUpdateMessageInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    /**
     * Dispatches on an integer selector: 0 gives the constant byte 1, 1 gives null, 2 describes
     * the fields, 3 and 4 create an empty message and its builder, 5 gives the shared default, 6
     * gives the parser, and anything else throws.
     */
    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                String str = "";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "lastUpdateMessageId_", "lastUpdateMessageTimestampMs_", "lastUpdateMessageEventType_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo();
            case 4:
                return new LastUpdateMessageInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked lazy creation. The volatile read skips the lock once
                // PARSER is set, and the second read under the class lock stops two racing threads
                // from each building and publishing their own parser.
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo.class) {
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
