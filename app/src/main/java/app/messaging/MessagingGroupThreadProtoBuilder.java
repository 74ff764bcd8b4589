/*
 * Builder for the group-thread fragment message, started from its default instance so that fields
 * left unset keep their default values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread: AbstractMessageBuilder2 over its default instance. */
public final class MessagingGroupThreadProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingGroupThreadProtoBuilder() {
        // The shared default instance is the starting template.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread.DEFAULT_INSTANCE);
    }
}
