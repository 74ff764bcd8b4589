/*
 * Holds one voter's record for a poll option as a lite protocol buffer message: a voter id, a long
 * vote count and a timestamp kept as a string. Instances of this class are the elements of the
 * poll option message's votes_ list. It follows the same pattern as the option message. A default
 * instance is registered at class load. Static newBuilder and parseFrom are built on it.
 * dynamicMethod serves field metadata, new instances, builders and one shared parser, each chosen
 * by a request number.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.PollOptionVotesBuilder;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The constants are declared out of numeric order: the voter id is field 1, the vote count
     * field 2 and the timestamp field 3.
     */
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 3;
    public static final int VOTER_ID_FIELD_NUMBER = 1;
    public static final int VOTE_COUNT_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Milliseconds stored as a String, unlike voteCount_, which is a long.
     */
    public String timestampMs_ = "";
    public long voteCount_;
    public String voterId_ = "";

    static {
        // Created during class initialization, so DEFAULT_INSTANCE is set before newBuilder,
        // parseFrom or dynamicMethod can read it.
        AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes appMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes = new AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes, AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.class);
    }

    /**
     * Gets a builder from the shared default instance and casts it; case 4 below is where this
     * class creates a PollOptionVotesBuilder.
     */
    public static PollOptionVotesBuilder newBuilder() {
        return (PollOptionVotesBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, buffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries: the bit field, then voterId_, voteCount_ and timestampMs_ in
                // field-number order 1, 2, 3, which differs from the order the fields are declared
                // in.
                Object[] objArr = new Object[4];
                objArr[0] = "bitField0_";
                objArr[1] = "voterId_";
                objArr[2] = "voteCount_";
                objArr[3] = "timestampMs_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes();
            case 4:
                return new PollOptionVotesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily under the class lock; the volatile field lets a parser published by
                // one thread be seen by all others without locking again.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // read for its side effect of initializing the defaults
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any request number other than 0 to 6.
                throw CollectionFactory.createUnsupported();
        }
    }
}
