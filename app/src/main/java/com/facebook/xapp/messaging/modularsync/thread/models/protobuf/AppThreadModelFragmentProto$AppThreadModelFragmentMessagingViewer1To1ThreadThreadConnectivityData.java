/*
 * Models a message of two string values, connectivityStatus_ and firstSenderId_, beside a
 * bitField0_ word, on the ProtoParser2 base. One DEFAULT_INSTANCE built in the static block serves
 * as the template. newBuilder and parseFrom start from it. dynamicMethod returns it, wraps it in a
 * lazily made ProtoParser, or describes its fields, depending on the integer selector.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.ConnectivityDataBuilder;
import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData extends ProtoParser2 implements MessageOrBuilder {
    public static final int CONNECTIVITY_STATUS_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData DEFAULT_INSTANCE;
    public static final int FIRST_SENDER_ID_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser stored under the lock is seen fully built by threads that read it
     * without locking.
     */
    public static volatile Parser PARSER;
    public int bitField0_;
    public String connectivityStatus_ = "";
    public String firstSenderId_ = "";

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then the value fields in field-number order, 1
                // connectivityStatus_ then 2 firstSenderId_. This class passes the table to
                // ProtoParser2.newMessageInfo rather than building a RawMessageInfo.
                Object[] objArr = new Object[3];
                objArr[0] = "bitField0_";
                objArr[1] = "connectivityStatus_";
                objArr[2] = "firstSenderId_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData();
            case 4:
                return new ConnectivityDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData.class) {
                        // Read again under the lock, since another thread may have stored a parser
                        // while this one waited.
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    static {
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData();
        // Runs after DEFAULT_INSTANCE is assigned, so registration never sees a null template.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData.class);
    }

    public static ConnectivityDataBuilder newBuilder() {
        return (ConnectivityDataBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
