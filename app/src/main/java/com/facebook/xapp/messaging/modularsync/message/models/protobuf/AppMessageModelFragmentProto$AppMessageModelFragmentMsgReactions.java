/*
 * Defines a message with six data fields. Five are text: sender id, reaction, timestamp, style and
 * grouping key. One is a long local data id. The shared default is registered when the class
 * loads. Builders, parsing and the lazily created parser all start from that default, reached
 * through the numbered dynamicMethod.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import common.MsgReactionsBuilder;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Fields 5 and 6 carry the CLIENT__ prefix. Numbers 1 to 4 are the sender, reaction, timestamp
     * and style.
     */
    public static final int CLIENT__REACTION_GROUPING_KEY_FIELD_NUMBER = 5;
    public static final int CLIENT__REACTION_LOCAL_DATA_ID_FIELD_NUMBER = 6;
    public static volatile Parser PARSER;
    public static final int REACTION_FIELD_NUMBER = 2;
    public static final int REACTION_STYLE_FIELD_NUMBER = 4;
    public static final int REACTION_TIMESTAMP_MS_FIELD_NUMBER = 3;
    public static final int SENDER_FBID_FIELD_NUMBER = 1;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions();
    public int bitField0_;
    /**
     * This is the only long-valued data field and starts at 0. The other data fields are strings
     * starting as "".
     */
    public long clientReactionLocalDataId_;
    public String senderFbid_ = "";
    public String reaction_ = "";
    public String reactionTimestampMs_ = "";
    public String reactionStyle_ = "";
    public String clientReactionGroupingKey_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions.class);
    }

    public static MsgReactionsBuilder newBuilder() {
        return (MsgReactionsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Casts the result of the shared buffer parser back to this class, using DEFAULT_INSTANCE as
     * the prototype.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions parseFrom(ByteBuffer data) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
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
                // Lists all six data fields after bitField0_ in field-number order, ending with
                // the long clientReactionLocalDataId_ as field 6 even though it is declared first
                // among the instance fields.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "senderFbid_", "reaction_", "reactionTimestampMs_", "reactionStyle_", "clientReactionGroupingKey_", "clientReactionLocalDataId_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions();
            case 4:
                return new MsgReactionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // On the first call, or while first calls overlap, this takes the class lock and
                // creates a single ProtoParser bound to DEFAULT_INSTANCE. Every later call returns
                // that same parser.
                Parser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions.class) {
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
                // Any selector outside the handled range throws here.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }
}
