/*
 * Holds a protobuf-style message of three strings: the other user's name, a cohort value kept as
 * text, and the user who accepted the friend request. Callers build it through newBuilder or
 * decode it with parseFrom, and both go through DEFAULT_INSTANCE, which the static block registers
 * with ProtoParser2 when the class loads. dynamicMethod answers the base class's numbered requests
 * for metadata, new objects and a single parser that is created on first use.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatFriendRequestConfirmedEncryptedBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted extends ProtoParser2 implements MessageOrBuilder {
    public static final int IS_TURN_ON_COHORT_FIELD_NUMBER = 2;
    public static final int OTHER_USER_NAME_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int USER_WHO_ACCEPTED_FRIEND_REQUEST_FIELD_NUMBER = 3;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted();
    public int bitField0_;
    /**
     * All three strings start as "" rather than null. isTurnOnCohort_ is a String too, even though
     * its name reads like a flag.
     */
    public String otherUserName_ = "";
    public String isTurnOnCohort_ = "";
    public String userWhoAcceptedFriendRequest_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted.class);
    }

    public static XmatFriendRequestConfirmedEncryptedBuilder newBuilder() {
        return (XmatFriendRequestConfirmedEncryptedBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    // Dispatches the generated-message operations selected by number
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer selectedMethod, Object argument) {
        switch (selectedMethod.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Apart from bitField0_ at the front, names appear in field-number order:
                // otherUserName_ is 1, isTurnOnCohort_ is 2 and userWhoAcceptedFriendRequest_ is
                // 3, matching the constants above.
                Object[] objs = {"bitField0_", "otherUserName_", "isTurnOnCohort_", "userWhoAcceptedFriendRequest_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted();
            case 4:
                return new XmatFriendRequestConfirmedEncryptedBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read once into a local. The synchronized block re-reads
                // it, so two threads arriving together still end up sharing one ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            Parser newParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Any selector the switch does not list throws the exception from
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
