/*
 * Holds the question text of a group poll admin text as one string for the ProtoParser2 runtime.
 * newBuilder asks the registered default instance for a builder, so it depends on the static block
 * having run at class load. dynamicMethod serves the runtime's numbered requests for layout,
 * instances, builder, default and parser. Unlike the other classes here, case 2 builds the layout
 * with buildMessageInfo.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import common.AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder;
import app.messaging.CollectionFactory;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

/** The question of a group poll admin text (field 2 of ClientGroupPollAdminTextV1): its text. */
public final class AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question extends ProtoParser2 implements MessageOrBuilder {
    public static final int TEXT_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question();
    public int bitField0_;
    /**
     * Has no initializer of its own; the constructor sets it to the empty string, so it is never
     * null on a new instance.
     */
    public String text_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question.class);
    }

    public AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question() {
        // Also runs for DEFAULT_INSTANCE, so even the shared default holds an empty string rather
        // than null.
        this.text_ = "";
    }

    public static AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder newBuilder() {
        // Uses createBuilder where the thread fragment classes use newBuilderForType; the cast
        // expects the builder type that code 4 creates.
        return (AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The same layout as the text-only XMAT content: presence bits, then text_.
                return ProtoParser2.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "text_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question();
            case 4:
                return new AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The cached parser is shared by all threads; the lock and the recheck make sure
                // only one is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes other than 0 to 6 end here in an unsupported-operation exception.
                throw CollectionFactory.unsupported();
        }
    }
}
