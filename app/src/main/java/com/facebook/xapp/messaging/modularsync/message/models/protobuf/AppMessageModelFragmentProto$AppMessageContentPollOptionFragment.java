/*
 * Holds one poll option as a lite protocol buffer message: string fields for the option id, option
 * text, owning user id and a creation-time sort key, a long total vote count, and a list whose
 * elements are the Votes message type. A single default instance is made and registered when the
 * class loads. The static factory methods and several dynamicMethod cases are built on that
 * instance. dynamicMethod answers numbered requests with field metadata, blank instances,
 * builders, the default instance or a parser that is created once and then shared.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.EmptyProtoList;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import proto.PollOptionBuilder;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentPollOptionFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int OPTION_ID_FIELD_NUMBER = 1;
    public static final int OPTION_TEXT_FIELD_NUMBER = 2;
    public static final int OPTION_USER_ID_FIELD_NUMBER = 3;
    public static final int SORT_KEY_CREATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int TOTAL_VOTE_COUNT_FIELD_NUMBER = 5;
    public static final int VOTES_FIELD_NUMBER = 6;
    public static final AppMessageModelFragmentProto$AppMessageContentPollOptionFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public long totalVoteCount_;
    public int bitField0_;
    public String optionId_ = "";
    public String optionText_ = "";
    public String optionUserId_ = "";
    public String sortKeyCreationTimestampMs_ = "";
    /**
     * Starts as the shared EMPTY list rather than null, so a fresh instance always has a list to
     * read.
     */
    public ProtoList votes_ = EmptyProtoList.EMPTY;

    static {
        // Runs once at class initialization, before any static method of this class can run, so
        // newBuilder, parseFrom and the dynamicMethod cases that read DEFAULT_INSTANCE never see
        // it null.
        AppMessageModelFragmentProto$AppMessageContentPollOptionFragment appMessageModelFragmentProto$AppMessageContentPollOptionFragment = new AppMessageModelFragmentProto$AppMessageContentPollOptionFragment();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentPollOptionFragment;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentPollOptionFragment, AppMessageModelFragmentProto$AppMessageContentPollOptionFragment.class);
    }

    public static PollOptionBuilder newBuilder() {
        return (PollOptionBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Passes the default instance to the shared buffer parser as the prototype for this message
     * type and casts the result back to this class.
     */
    public static AppMessageModelFragmentProto$AppMessageContentPollOptionFragment parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentPollOptionFragment) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, buffer);
    }

    /**
     * The obj argument is never read in any case; only the request number selects the result.
     */
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Eight entries: the bit field, the six field names in the order of field numbers
                // 1 to 6, then the Votes class, placed right after votes_ as the element type of
                // that list.
                Object[] objArr = new Object[8];
                objArr[0] = "bitField0_";
                objArr[1] = "optionId_";
                objArr[2] = "optionText_";
                objArr[3] = "optionUserId_";
                objArr[4] = "sortKeyCreationTimestampMs_";
                objArr[5] = "totalVoteCount_";
                objArr[6] = "votes_";
                objArr[7] = AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.class;
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentPollOptionFragment();
            case 4:
                return new PollOptionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read lets later callers skip the lock, and
                // the second check inside the lock keeps two racing threads from each building and
                // publishing their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentPollOptionFragment.class) {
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
                // Any number outside 0 to 6 throws whatever CollectionFactory.createUnsupported()
                // builds; a null num fails earlier, with a NullPointerException when it is unboxed
                // for the switch.
                throw CollectionFactory.createUnsupported();
        }
    }
}
