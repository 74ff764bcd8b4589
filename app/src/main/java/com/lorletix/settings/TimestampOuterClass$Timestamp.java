/*
 * Holds a count of seconds and a count of nanoseconds on the ProtoParser2 base, with one default
 * instance built and registered when the class initializes. dynamicMethod maps the integer codes 0
 * to 6 to a flag byte, the field-name table, a new message or builder, the default instance, or a
 * parser created once under the class lock; any other code throws.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.TimestampBuilder;
import com.google.protobuf.Parser;

/**
 * A point in time as whole seconds since the epoch and the nanoseconds past them.
 */
public final class TimestampOuterClass$Timestamp extends ProtoParser2 implements MessageOrBuilder {
    public static final TimestampOuterClass$Timestamp DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Both counts start at 0, which are the default instance's values.
     */
    public int nanos_;
    public long seconds_;

    public TimestampOuterClass$Timestamp() {
    }

    static {
        TimestampOuterClass$Timestamp timestamp = new TimestampOuterClass$Timestamp();
        DEFAULT_INSTANCE = timestamp;
        ProtoParser2.registerDefaultInstance(timestamp, TimestampOuterClass$Timestamp.class);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // seconds_ is listed before nanos_, the reverse of their declaration order.
                Object[] objArr = {"seconds_", "nanos_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimestampOuterClass$Timestamp();
            case 4:
                return new TimestampBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked fast path. PARSER is volatile, so a parser stored by another thread
                // is seen complete.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Checked again under the lock so that racing threads build only one parser
                // between them.
                synchronized (TimestampOuterClass$Timestamp.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo fieldInfo = ProtoParser.fieldInfo;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
