/*
 * Holds three numeric fields of one message on the ProtoParser2 base. A single default instance,
 * created and registered when the class initializes, is where both newBuilder and parseFrom start.
 * For each integer code, dynamicMethod returns one object: a flag byte, the field-name table, a
 * new message or builder, the default instance, or a parser that is made once and then shared.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import messaging.DeferredOtaInfoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

/**
 * The device's deferred OTA, as DeviceInfoResponse carries it: the schedule's state and target
 * version and the error of its last run (the fields of the app's DeferredOtaDeviceInfo and
 * DeferredOtaScheduleInfo; state and error are their enums' numbers).
 */
public final class DeferredOtaInfo extends ProtoParser2 implements MessageOrBuilder {
    public static final DeferredOtaInfo DEFAULT_INSTANCE;
    public static final int LASTRUNERROR_FIELD_NUMBER = 3;
    /**
     * Written once, under the class lock in dynamicMethod. It is volatile so a thread that reads
     * it outside the lock sees a fully built parser.
     */
    public static volatile Parser PARSER = null;
    public static final int SCHEDULESTATE_FIELD_NUMBER = 1;
    public static final int TARGETVERSION_FIELD_NUMBER = 2;
    /**
     * Holds the enum's number and starts at 0, as the other two numeric fields do.
     */
    public int scheduleState_;
    public long targetVersion_;
    public int lastRunError_;

    public DeferredOtaInfo() {
    }

    static {
        DeferredOtaInfo deferredOtaInfo = new DeferredOtaInfo();
        DEFAULT_INSTANCE = deferredOtaInfo;
        ProtoParser2.registerDefaultInstance(deferredOtaInfo, DeferredOtaInfo.class);
    }

    public static DeferredOtaInfoBuilder newBuilder() {
        return (DeferredOtaInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeferredOtaInfo parseFrom(ByteBuffer data) {
        return (DeferredOtaInfo) ProtoParser2.parseFrom(DEFAULT_INSTANCE, data);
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
                // The names follow field numbers 1, 2 and 3 (state, version, error), not the order
                // in which the number constants are declared above.
                Object[] objArr = {"scheduleState_", "targetVersion_", "lastRunError_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeferredOtaInfo();
            case 4:
                return new DeferredOtaInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Checks again under the lock so two threads that both saw null still build only
                // one parser here. For example, the second thread to enter finds PARSER set and
                // returns it.
                synchronized (DeferredOtaInfo.class) {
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
