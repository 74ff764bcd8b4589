/*
 * Builder for the system-folder reference message inside the folder-reference fragment, started
 * from its default instance so that fields left unset keep their default values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference;

/** The builder of AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference: AbstractMessageBuilder2 over its default instance. */
public final class MessagingSystemFolderReferenceBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingSystemFolderReferenceBuilder() {
        // The shared default instance is the starting template.
        super(AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.DEFAULT_INSTANCE);
    }
}
