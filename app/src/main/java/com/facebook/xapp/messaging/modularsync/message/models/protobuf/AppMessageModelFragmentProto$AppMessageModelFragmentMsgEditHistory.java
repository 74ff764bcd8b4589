/*
 * Defines a message with three text fields: a body, a millisecond timestamp and an offline
 * threading id. Class initialization registers a shared default. newBuilder, parseFrom and the
 * numbered dynamicMethod all work from that default, and the parser it returns is created once and
 * reused.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import common.MsgEditHistoryBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory extends ProtoParser2 implements MessageOrBuilder {
    public static final int BODY_FIELD_NUMBER = 1;
    public static final int OFFLINE_THREADING_ID_FIELD_NUMBER = 3;
    public static volatile Parser PARSER;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory();
    public int bitField0_;
    public String body_ = "";
    /**
     * The timestamp is held as a String, so ordering edits by time requires parsing it to a number
     * first.
     */
    public String timestampMs_ = "";
    public String offlineThreadingId_ = "";

    static {
        // Must run after DEFAULT_INSTANCE is assigned; static initialization order guarantees
        // this.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory.class);
    }

    public static MsgEditHistoryBuilder newBuilder() {
        return (MsgEditHistoryBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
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
                // Names body_, timestampMs_ and offlineThreadingId_ in field-number order 1, 2, 3
                // after bitField0_. Adding a field means adding its name here in its numbered
                // position.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "body_", "timestampMs_", "offlineThreadingId_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory();
            case 4:
                return new MsgEditHistoryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check inside the synchronized block is needed: without it, a thread
                // that waited on the lock would replace the parser another thread had already
                // published.
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory.class) {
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
                // Selectors other than 0 through 6 are unsupported and end here with an exception.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
