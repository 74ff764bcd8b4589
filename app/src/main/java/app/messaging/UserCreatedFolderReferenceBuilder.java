/*
 * Gives the user-created folder reference message a builder that starts from the message's default
 * instance; all of its building behaviour comes from AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference;

/** The builder of AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference: AbstractMessageBuilder2 over its default instance. */
public final class UserCreatedFolderReferenceBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UserCreatedFolderReferenceBuilder() {
        // The only constructor passes the default instance, so each new builder starts from that
        // same message.
        super(AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.DEFAULT_INSTANCE);
    }
}
