/*
 * Builds the group end-to-end encrypted messaging thread fragment message. AbstractMessageBuilder2
 * does all of the editing, and this subclass only supplies the type's default instance to start
 * from.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread: AbstractMessageBuilder2 over its default instance. */
public final class MessagingGroupE2EEThreadBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingGroupE2EEThreadBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread.DEFAULT_INSTANCE);
    }
}
