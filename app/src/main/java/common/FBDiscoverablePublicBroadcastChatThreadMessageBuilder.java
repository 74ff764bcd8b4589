/*
 * Gives the FBDiscoverablePublicBroadcastChatThreadMessage fragment a builder that takes no
 * arguments and declares no members, which leaves its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage: AbstractMessageBuilder2 over its default instance. */
public final class FBDiscoverablePublicBroadcastChatThreadMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the type's static DEFAULT_INSTANCE, the same default message for every builder of
     * this kind.
     */
    public FBDiscoverablePublicBroadcastChatThreadMessageBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentFBDiscoverablePublicBroadcastChatThreadMessage.DEFAULT_INSTANCE);
    }
}
