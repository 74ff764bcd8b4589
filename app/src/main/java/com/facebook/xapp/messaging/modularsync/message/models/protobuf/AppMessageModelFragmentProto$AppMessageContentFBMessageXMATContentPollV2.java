/*
 * Holds a V2 poll for the ProtoParser2 runtime as a nested question, a list of option messages and
 * a nested message about the last update. Loading the class registers its shared default instance,
 * and dynamicMethod answers the runtime's numbered requests with the field layout, new instances,
 * a PollV2Builder, the default or a cached parser. It has no poll stage string;
 * lastUpdateMessageInfo_ takes the slot after the options instead.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import app.messaging.MessageOrBuilder;
import app.messaging.PollV2Builder;
import app.messaging.ProtoList;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;

/**
 * The V2 poll of an XMAT message: its question (bit 1), its options and the info of the message that last updated it (bit 2).
 */
public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field number of the nested last-update info, the only field number this class declares.
     */
    public static final int LAST_UPDATE_MESSAGE_INFO_FIELD_NUMBER = 3;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2();
    public static volatile Parser PARSER;
    public int bitField0_;
    public AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question_;
    /**
     * Never null on a new poll, which starts with the shared empty list and zero options.
     */
    public ProtoList options_ = EmptyProtoList.EMPTY;
    /**
     * Has no initializer, as question_ has none either, so both are null on a fresh instance until
     * set.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo lastUpdateMessageInfo_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.class);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order matters: the names follow the fields as declared, and the option element
                // class comes directly after options_.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "question_", "options_", AppMessageModelFragmentProto$AppMessageContentPollOptionFragment.class, "lastUpdateMessageInfo_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2();
            case 4:
                return new PollV2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field makes a parser built under the lock visible to other threads,
                // and the second read inside the lock stops a duplicate.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.class) {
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
