/*
 * Builder for the system folder reference nested in MessagingFolderReferenceFragment; the class
 * adds no fields or methods, so it behaves exactly as AbstractMessageBuilder2 does for this type.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference;

/** The builder of AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference: AbstractMessageBuilder2 over its default instance. */
public final class MessagingSystemFolderReferenceBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingSystemFolderReferenceBuilder() {
        // Each instance begins from the type's one static DEFAULT_INSTANCE.
        super(AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.DEFAULT_INSTANCE);
    }
}
