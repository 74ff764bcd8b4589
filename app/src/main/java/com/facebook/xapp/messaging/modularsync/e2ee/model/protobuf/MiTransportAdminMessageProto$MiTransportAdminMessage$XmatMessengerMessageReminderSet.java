/*
 * Defines a message with three fields: a long offlineThreadingId_, a string scheduledTime_ and a
 * long scheduledTimeMs_, numbered 1 to 3. Class initialization creates and registers
 * DEFAULT_INSTANCE. newBuilder and parseFrom then start from that instance, and dynamicMethod
 * provides the field list, new objects and the shared, lazily built parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import common.XmatMessengerMessageReminderSetBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet extends ProtoParser2 implements MessageOrBuilder {
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet DEFAULT_INSTANCE;
    public static final int OFFLINE_THREADING_ID_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public static final int SCHEDULED_TIME_FIELD_NUMBER = 2;
    public static final int SCHEDULED_TIME_MS_FIELD_NUMBER = 3;
    public int bitField0_;
    /**
     * The two long fields start at 0 and the string starts empty. Nothing in this class keeps
     * scheduledTime_ and scheduledTimeMs_ consistent with each other; each holds whatever value
     * was set or parsed.
     */
    public long offlineThreadingId_;
    public String scheduledTime_ = "";
    public long scheduledTimeMs_;

    static {
        // Runs once per class load, before any use of DEFAULT_INSTANCE by the static methods.
        MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet defaultInstance = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet.class);
    }

    public static XmatMessengerMessageReminderSetBuilder newBuilder() {
        return (XmatMessengerMessageReminderSetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet parseFrom(ByteBuffer bytes) {
        // The result is cast to this message type because parseFromBuffer is given this type's
        // DEFAULT_INSTANCE.
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object argument) {
        // No case reads the argument. An operation code outside 0 to 6 throws.
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names after bitField0_ are listed in field-number order: offlineThreadingId_
                // (1), scheduledTime_ (2), scheduledTimeMs_ (3).
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "offlineThreadingId_", "scheduledTime_", "scheduledTimeMs_"});
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet();
            case 4:
                return new XmatMessengerMessageReminderSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Threads that find PARSER already set skip the lock. Only the first caller builds
                // the parser, under the class lock, and it is then reused for every later parse.
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            // read for its class-initialization side effect
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }
}
