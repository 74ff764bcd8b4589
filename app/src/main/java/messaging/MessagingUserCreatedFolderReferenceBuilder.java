/*
 * Builder for the user-created folder reference nested in MessagingFolderReferenceFragment; apart
 * from its constructor, which picks the type, all behaviour comes from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference;

/** The builder of AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference: AbstractMessageBuilder2 over its default instance. */
public final class MessagingUserCreatedFolderReferenceBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingUserCreatedFolderReferenceBuilder() {
        // Passes the type's static DEFAULT_INSTANCE up as the builder's starting message.
        super(AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.DEFAULT_INSTANCE);
    }
}
