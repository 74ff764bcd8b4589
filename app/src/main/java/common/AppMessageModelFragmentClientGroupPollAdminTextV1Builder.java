/*
 * Creates builders for the poll admin text fragment message; everything past construction is
 * inherited, and the class keeps no fields of its own.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1: AbstractMessageBuilder2 over its default instance. */
public final class AppMessageModelFragmentClientGroupPollAdminTextV1Builder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Reading the static DEFAULT_INSTANCE initializes the message class first if that has not
     * happened yet, so the class is initialized before the superclass gets the object.
     */
    public AppMessageModelFragmentClientGroupPollAdminTextV1Builder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentClientGroupPollAdminTextV1.DEFAULT_INSTANCE);
    }
}
