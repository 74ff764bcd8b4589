/*
 * Stand-in for the maker's generated call-event protobuf message (hera), which can't be had. It is
 * a protobuf-lite message of the app's MessageBase with no fields declared yet: it parses (skipping
 * what it does not know), builds and serializes as an empty message.
 */
package com.facebook.wearable.common.comms.rtc.hera.proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageBase;
import app.messaging.ProtoParser;

import com.google.protobuf.Parser;

public final class CallEventMessage extends MessageBase {
    public static final CallEventMessage DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        CallEventMessage instance = new CallEventMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(instance, CallEventMessage.class);
    }

    public static CallEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(Integer method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CallEventMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new IllegalArgumentException("Unknown message operation " + method);
        }
    }

    /** The builder of CallEventMessage over its default instance. */
    public static final class Builder extends AbstractMessageBuilder2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
