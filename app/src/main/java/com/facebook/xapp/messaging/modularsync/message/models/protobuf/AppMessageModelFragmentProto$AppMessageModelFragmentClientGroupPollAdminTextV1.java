/*
 * Holds a small nested message made of an option count and a question, following the same pattern
 * as the larger fragment: field-number constants, a registered DEFAULT_INSTANCE, and a
 * dynamicMethod switch that supplies layout, blank instances, builders and a lazily built parser.
 * Both constructors have empty bodies, so each instance starts with bitField0_ at 0, optionCount_
 * at 0 and question_ at null.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import common.AppMessageModelFragmentClientGroupPollAdminTextV1Builder;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1 extends ProtoParser2 implements MessageOrBuilder {
    public static final int OPTION_COUNT_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int QUESTION_FIELD_NUMBER = 2;
    /**
     * Built with the int constructor during static field initialization, which runs before the
     * static block below. The instance therefore exists before it is registered.
     */
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1 DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1(0);
    public int bitField0_;
    public long optionCount_;
    /**
     * Never set by either constructor, so it is null until assigned and readers must check for
     * null.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question question_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1.class);
    }

    public AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1() {
    }

    public static AppMessageModelFragmentClientGroupPollAdminTextV1Builder newBuilder() {
        // The cast matches the builder type that case 4 creates.
        return (AppMessageModelFragmentClientGroupPollAdminTextV1Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1 parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names describing the message layout
                Object[] messageInfoObjects = {"bitField0_", "optionCount_", "question_"};
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", messageInfoObjects);
            }
            case 3:
                // Uses the int overload, which leaves the object the same as the no-argument
                // constructor would.
                return new AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1(0);
            case 4:
                return new AppMessageModelFragmentClientGroupPollAdminTextV1Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily creates the shared parser
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so that concurrent first calls
                // create only one parser.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo runtime = ProtoParser.FIELD_INFO;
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

    /**
     * The argument is ignored. Both DEFAULT_INSTANCE and case 3 of dynamicMethod create their
     * instances through this overload.
     */
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1(int i) {
    }
}
