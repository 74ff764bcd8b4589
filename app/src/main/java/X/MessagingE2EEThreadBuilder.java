/*
 * Builds the end-to-end encrypted messaging thread fragment message. AbstractMessageBuilder2 does
 * the editing, and this subclass only supplies the type's default instance as the starting
 * message.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread: AbstractMessageBuilder2 over its default instance. */
public final class MessagingE2EEThreadBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingE2EEThreadBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread.DEFAULT_INSTANCE);
    }
}
