/*
 * Gives the ClientPollV2Question fragment a builder that takes no arguments and adds no members,
 * leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question: AbstractMessageBuilder2 over its default instance. */
public final class QuestionBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the static DEFAULT_INSTANCE, so every such builder starts from the same shared
     * default message.
     */
    public QuestionBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2Question.DEFAULT_INSTANCE);
    }
}
