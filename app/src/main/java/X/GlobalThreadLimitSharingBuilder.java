/*
 * Builds the global thread limit sharing fragment message. AbstractMessageBuilder2 holds all of
 * the editing logic, and this subclass only seeds it with the message type's default instance.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing: AbstractMessageBuilder2 over its default instance. */
public final class GlobalThreadLimitSharingBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GlobalThreadLimitSharingBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing.DEFAULT_INSTANCE);
    }
}
