/*
 * Defines a message with three string fields, participantFbid_ (1), nickname_ (2) and
 * normalizedNickname_ (3), on the ProtoParser2 base. Class initialization builds and registers
 * DEFAULT_INSTANCE, which newBuilder, parseFrom and the dynamicMethod branches all use. The parser
 * from code 6 is built lazily and then shared by every caller.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.ParticipantNicknameProtoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$ParticipantNicknameFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int NORMALIZED_NICKNAME_FIELD_NUMBER = 3;
    public static volatile Parser PARSER;
    public static final int PARTICIPANT_FBID_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$ParticipantNicknameFragment DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * All three strings start as "", so a newly created or default message never holds null here
     * and an unset field reads as empty.
     */
    public String participantFbid_ = "";
    public String nickname_ = "";
    public String normalizedNickname_ = "";

    static {
        AppThreadModelFragmentProto$ParticipantNicknameFragment appThreadModelFragmentProto$ParticipantNicknameFragment = new AppThreadModelFragmentProto$ParticipantNicknameFragment();
        DEFAULT_INSTANCE = appThreadModelFragmentProto$ParticipantNicknameFragment;
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the same
        // one later returned by code 5.
        ProtoParser2.registerDefaultInstance(appThreadModelFragmentProto$ParticipantNicknameFragment, AppThreadModelFragmentProto$ParticipantNicknameFragment.class);
    }

    public static ParticipantNicknameProtoBuilder newBuilder() {
        return (ParticipantNicknameProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppThreadModelFragmentProto$ParticipantNicknameFragment parseFrom(ByteBuffer buffer) {
        // DEFAULT_INSTANCE is handed over as the prototype for the message to produce; the result
        // is cast back to this class.
        return (AppThreadModelFragmentProto$ParticipantNicknameFragment) ProtoParser2.parseMessage(DEFAULT_INSTANCE, buffer);
    }

    // Dispatches on the operation code requested by the base message class.
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object argument) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_ the names follow the field-number constants in order:
                // participantFbid_ 1, nickname_ 2, normalizedNickname_ 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "participantFbid_", "nickname_", "normalizedNickname_"});
            case 3:
                // A fresh message with every field at its initializer value, distinct from
                // DEFAULT_INSTANCE.
                return new AppThreadModelFragmentProto$ParticipantNicknameFragment();
            case 4:
                return new ParticipantNicknameProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile PARSER is read once on the fast path; the
                // recheck under the class lock stops a second thread from replacing a parser that
                // was just published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$ParticipantNicknameFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newInvalidCaseException();
        }
    }
}
