/*
 * Builder for the thread-can-be-taken-down fragment message, started from its default instance so
 * that fields left unset keep their default values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown: AbstractMessageBuilder2 over its default instance. */
public final class MessagingThreadCanBeTakenDownProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingThreadCanBeTakenDownProtoBuilder() {
        // The shared default instance is the starting template.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown.DEFAULT_INSTANCE);
    }
}
