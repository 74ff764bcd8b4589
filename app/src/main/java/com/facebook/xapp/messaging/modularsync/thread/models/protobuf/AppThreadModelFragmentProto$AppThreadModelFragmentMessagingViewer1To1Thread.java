/*
 * Describes one protobuf-lite message with a single field, the thread's connectivity data, to the
 * ProtoParser2 runtime. The static block creates and registers DEFAULT_INSTANCE when the class
 * loads. newBuilder and parseFrom both start from that instance. dynamicMethod answers the
 * runtime's requests by operation code and builds the parser lazily on the first request.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.MessagingViewer1To1ThreadProtoBuilder;
import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

/**
 * The one-to-one thread facet of a thread model fragment: the thread's connectivity data.
 */
public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Field number 1 on the wire belongs to threadConnectivityData_.
     */
    public static final int THREAD_CONNECTIVITY_DATA_FIELD_NUMBER = 1;
    public int bitField0_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData threadConnectivityData_;

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(Integer operation, Object arg) {
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array names the fields as strings, bitField0_ first, so renaming either
                // field means changing its string here too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "threadConnectivityData_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread();
            case 4:
                return new MessagingViewer1To1ThreadProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is read once into a local, then read again under
                // the class lock so that two threads racing here create only one parser; volatile
                // makes a parser published by one thread fully visible to the others.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }

    public static MessagingViewer1To1ThreadProtoBuilder newBuilder() {
        // The cast expects the builder type that case 4 of dynamicMethod creates.
        return (MessagingViewer1To1ThreadProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        // Runs once at class load, before newBuilder, parseFrom or dynamicMethod can use
        // DEFAULT_INSTANCE; the instance must exist before it is registered.
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread.class);
    }
}
