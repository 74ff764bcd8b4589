/*
 * A builder for the viewer 1-to-1 thread fragment proto, which hands AbstractMessageBuilder2 that
 * proto's DEFAULT_INSTANCE.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread: AbstractMessageBuilder2 over its default instance. */
public final class MessagingViewer1To1ThreadProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingViewer1To1ThreadProtoBuilder() {
        // Every builder passes the same static DEFAULT_INSTANCE, and the constructor takes no
        // arguments, so a caller cannot supply any other starting message.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread.DEFAULT_INSTANCE);
    }
}
