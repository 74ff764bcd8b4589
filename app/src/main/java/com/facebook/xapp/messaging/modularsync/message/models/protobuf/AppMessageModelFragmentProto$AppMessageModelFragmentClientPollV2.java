/*
 * Holds a client V2 poll for the ProtoParser2 runtime as two nested messages: its question and the
 * info of the message that last updated it. It declares no field-number constants and no
 * newBuilder or parseFrom, so dynamicMethod is its only method. That method returns a
 * ClientPollV2Builder for code 4 and a parser for code 6, built once and cached.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;
import common.ClientPollV2Builder;

/**
 * The client V2 poll of an AppMessageModelFragment: its question and the info of the message that
 * last updated it, the two messages nested under it.
 */
public final class AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2 extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2 DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2();
    public static volatile Parser PARSER;
    /**
     * Presence bits for the two nested messages; neither message field has an initializer, so both
     * start null.
     */
    public int bitField0_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question question_;
    public AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo lastUpdateMessageInfo_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2.class);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Only message fields follow bitField0_, so no element class appears in the array.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "question_", "lastUpdateMessageInfo_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2();
            case 4:
                return new ClientPollV2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked without the lock first; a thread that finds null locks the class and
                // checks again, so two racing callers never both build a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unknown code throws rather than returning null.
                throw CollectionFactory.unsupported();
        }
    }
}
