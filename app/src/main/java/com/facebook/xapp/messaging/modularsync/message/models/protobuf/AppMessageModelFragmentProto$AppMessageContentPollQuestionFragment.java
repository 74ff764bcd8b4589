/*
 * Holds a poll's question as a lite protocol buffer message: a poll id, a poll type string, the
 * question text and a flag for whether the viewer has voted. A default instance is created and
 * registered when the class loads. newBuilder and parseFrom both start from that default instance.
 * dynamicMethod returns, by request number, a memo byte, field metadata, a blank instance, a
 * builder, the default instance or a parser created once under a lock.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.PollQuestionBuilder;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int POLL_ID_FIELD_NUMBER = 1;
    /**
     * Numbering does not follow declaration order: pollType_ is field 2 and pollQuestionText_ is
     * field 3.
     */
    public static final int POLL_QUESTION_TEXT_FIELD_NUMBER = 3;
    public static final int POLL_TYPE_FIELD_NUMBER = 2;
    public static final int VIEWER_HAS_VOTED_FIELD_NUMBER = 4;
    public static final AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0_;
    public String pollId_ = "";
    public String pollQuestionText_ = "";
    public String pollType_ = "";
    /**
     * A primitive boolean, so it is false until set.
     */
    public boolean viewerHasVoted_;

    static {
        // Built once at class load and registered with ProtoParser2 under this class, so that
        // every factory method below has a non-null default to work from.
        AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment appMessageModelFragmentProto$AppMessageContentPollQuestionFragment = new AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentPollQuestionFragment;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentPollQuestionFragment, AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.class);
    }

    public static PollQuestionBuilder newBuilder() {
        return (PollQuestionBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Decodes from the buffer by handing the default instance to ProtoParser2.parseFromBuffer as
     * the prototype, then casts the result to this type.
     */
    public static AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, buffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five entries: the bit field, then the four names by field number, so pollType_
                // (2) comes before pollQuestionText_ (3) even though the fields are declared the
                // other way round.
                Object[] objArr = new Object[5];
                objArr[0] = "bitField0_";
                objArr[1] = "pollId_";
                objArr[2] = "pollType_";
                objArr[3] = "pollQuestionText_";
                objArr[4] = "viewerHasVoted_";
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment();
            case 4:
                return new PollQuestionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A first unlocked read of the volatile field; only when it is still null does the
                // code lock, recheck and create the parser, so at most one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.class) {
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
                // Reached for any request number outside 0 to 6; a null num throws a
                // NullPointerException at the switch before this point.
                throw CollectionFactory.createUnsupported();
        }
    }
}
