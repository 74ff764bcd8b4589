/*
 * Holds a V1 poll for the ProtoParser2 runtime as a nested question message, a list of option
 * messages and a poll stage string. Loading the class registers one shared default instance. The
 * runtime then calls dynamicMethod with an integer code to get the field layout, a fresh instance,
 * a PollV1Builder, that default or a parser. The parser is built from the default instance on
 * first request and cached in PARSER for every later call.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import app.messaging.MessageOrBuilder;
import app.messaging.PollV1Builder;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;

/**
 * The V1 poll of an XMAT message: its question (bit 1), its options and its poll stage name (bit 2).
 */
public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field number of the repeated options; this class declares no constant for the question or
     * the poll stage.
     */
    public static final int OPTIONS_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1();
    public static volatile Parser PARSER;
    /**
     * Presence bits for the singular fields; the message info array lists this name first, ahead
     * of the field names.
     */
    public int bitField0_;
    public AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question_;
    /**
     * Starts as the shared empty list, so a new or default poll holds zero options instead of a
     * null list.
     */
    public ProtoList options_ = EmptyProtoList.EMPTY;
    public String pollStage_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.class);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow the class's field order, and the option element class sits right
                // after options_ so each list entry parses into that type.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "question_", "options_", AppMessageModelFragmentProto$AppMessageContentPollOptionFragment.class, "pollStage_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1();
            case 4:
                return new PollV1Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once the parser exists, one volatile read serves each call without locking; the
                // recheck under the class lock stops two threads that both saw null from each
                // building and publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.class) {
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
}
