/*
 * Defines a message with two text fields, a poll id and a poll type. It registers a shared default
 * instance when the class loads and builds builders, parses and its parser from that instance. The
 * runtime reaches the per-type behaviour through the numbered dynamicMethod.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import common.QuestionBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question extends ProtoParser2 implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final int POLL_ID_FIELD_NUMBER = 1;
    public static final int POLL_TYPE_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question();
    public int bitField0_;
    /**
     * Both strings start as "" rather than null, so a freshly created message returns non-null
     * values before anything is set.
     */
    public String pollId_ = "";
    public String pollType_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question.class);
    }

    /**
     * The cast matches the builder type that dynamicMethod creates for selector 4.
     */
    public static QuestionBuilder newBuilder() {
        return (QuestionBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * DEFAULT_INSTANCE is passed as the prototype, so the class must be initialized, and the
     * default registered, before parsing; referring to the class here guarantees that.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            // The array starts with bitField0_ and then lists pollId_ and pollType_ in
            // field-number order (1, then 2). The names are plain text, so renaming a field
            // without updating its entry here puts them out of step.
            case 2:
                String str = "";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "pollId_", "pollType_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question();
            case 4:
                return new QuestionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question.class) {
                        protoParser2 = PARSER;
                        if (protoParser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            protoParser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser2;
                        }
                    }
                }
                return protoParser2;
            // Any selector outside 0 to 6 reaches this branch and throws instead of returning
            // null.
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
