package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question: AbstractMessageBuilder2 over its default instance. */
public final class AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the type's static DEFAULT_INSTANCE, so every builder of this kind starts from the
     * same shared default message.
     */
    public AppMessageModelFragmentClientGroupPollAdminTextV1QuestionBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1Question.DEFAULT_INSTANCE);
    }
}
