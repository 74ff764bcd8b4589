/*
 * Holds a single integer field, event_ (field number 1), as a lightweight protobuf-style message.
 * The static block builds one default instance and registers it with ProtoParser2. newBuilder and
 * parseFrom both start from that default instance. dynamicMethod answers the runtime's operation
 * codes with that instance, a fresh message, a builder, the field-name table or the shared parser.
 */
package com.meta.communicate.captouch;

import common.CaptouchOffloadRequestBuilder;
import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class CaptouchOffload$CaptouchOffloadRequest extends ProtoParser2 implements MessageOrBuilder {
    public static final CaptouchOffload$CaptouchOffloadRequest DEFAULT_INSTANCE;
    public static final int EVENT_FIELD_NUMBER = 1;
    /**
     * Created on the first operation-6 request and reused afterwards; volatile so that a thread
     * reading it outside the lock sees a fully built parser.
     */
    public static volatile Parser PARSER;
    /**
     * Value of field 1, tied to the runtime by the name listed in case 2 of dynamicMethod.
     */
    public int event_;

    static {
        CaptouchOffload$CaptouchOffloadRequest instance = new CaptouchOffload$CaptouchOffloadRequest(0);
        DEFAULT_INSTANCE = instance;
        // Registration has to run before newBuilder or parseFrom, which both go through
        // DEFAULT_INSTANCE.
        ProtoParser2.registerDefaultInstance(instance, CaptouchOffload$CaptouchOffloadRequest.class);
    }

    public CaptouchOffload$CaptouchOffloadRequest() {
    }

    public static CaptouchOffloadRequestBuilder newBuilder() {
        // The cast matches the builder type that case 4 of dynamicMethod creates.
        return (CaptouchOffloadRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CaptouchOffload$CaptouchOffloadRequest parseFrom(ByteBuffer byteBuffer) {
        // The default instance serves as the template the buffer is parsed against.
        return (CaptouchOffload$CaptouchOffloadRequest) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // Message runtime operations, selected by the operation code.
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field-name table lists event_ so that the runtime can map field 1 onto this
                // object's field.
                Object[] objArr = {"event_"};
                String str = "";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new CaptouchOffload$CaptouchOffloadRequest(0);
            case 4:
                return new CaptouchOffloadRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CaptouchOffload$CaptouchOffloadRequest.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Any code outside 0 to 6 throws instead of returning null.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    public CaptouchOffload$CaptouchOffloadRequest(int i) {
    }
}
